package images;

public class ImageLoader {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x001A47F7;
    }
}
