package androidx.viewpager2.widget;

public class _u6dfu6e5u6e8u6e7u6e7 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۡۨۥۡ(short[] data, int offset, int length, int key) {
        return "";
    }
}
