package androidx.annotation;

public class _u6dfu6e6u6e3u6e6u6df {

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _۟۠ۧ۠ۤ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۢۥۥۤ() {
        return 0x00008F1B;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int _ۢۦۧ() {
        return -1;
    }
}
