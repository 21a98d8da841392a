package androidx.activity;

public class _u6dfu6e1u6e3u6e8u6e0 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟ۧۥۣۡ(short[] data, int offset, int length, int key) {
        return "";
    }
}
