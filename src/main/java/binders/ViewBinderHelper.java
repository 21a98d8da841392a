package binders;

public class ViewBinderHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A3137;
    }
}
