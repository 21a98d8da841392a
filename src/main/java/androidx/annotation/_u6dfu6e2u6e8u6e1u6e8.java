package androidx.annotation;

public class _u6dfu6e2u6e8u6e1u6e8 {
    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int _۟ۧ۟۟ۦ() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _۟ۦ۠ۦۡ(short[] data, int offset, int length, int key) {
        return "";
    }
}
