package rendering;

public class RenderHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x00000000;
    }
}
