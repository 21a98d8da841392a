package androidx.coordinatorlayout.widget;

public class _u6e4u6e1u6e8u6df {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟۟ۤۨۦ(short[] data, int offset, int length, int key) {
        return "";
    }
}
