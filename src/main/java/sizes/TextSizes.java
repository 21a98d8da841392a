package sizes;

public class TextSizes {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00008EBA;
    }
}
