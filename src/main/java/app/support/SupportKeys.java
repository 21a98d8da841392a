package app.support;

public class SupportKeys {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A281E;
    }
}
