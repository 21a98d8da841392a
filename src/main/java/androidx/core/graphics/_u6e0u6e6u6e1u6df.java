package androidx.core.graphics;

public class _u6e0u6e6u6e1u6df {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟ۥ۟۟ۨ() {
        return 0x0000EDAD;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣۡ۟ۤ() {
        return 0x00000000;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int _۟ۦۣ۠ۥ() {
        return -1;
    }
}
