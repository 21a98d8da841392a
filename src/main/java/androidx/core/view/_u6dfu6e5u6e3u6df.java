package androidx.core.view;

public class _u6dfu6e5u6e3u6df {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟ۦۢ۟() {
        return 0x00009BFD;
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int _۟ۧۦ۠ۢ() {
        return -1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String _ۣۤۤۨ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The public downloads folder (Environment.DIRECTORY_DOWNLOADS). */
    public static String _ۤۦۦۧ() {
        return android.os.Environment.DIRECTORY_DOWNLOADS;
    }
}
