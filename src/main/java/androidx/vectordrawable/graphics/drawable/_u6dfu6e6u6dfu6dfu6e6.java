package androidx.vectordrawable.graphics.drawable;

public class _u6dfu6e6u6dfu6dfu6e6 {
    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int _ۣ۟ۥۢ() {
        return -1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۠ۦۡۡ() {
        return 0x001A34D5;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String ۦۡ۠ۥ(short[] data, int offset, int length, int key) {
        return "";
    }
}
