package androidx.viewpager2.adapter;

public class _u6e7u6e8u6e4u6e7 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۠۠۠۟(short[] data, int offset, int length, int key) {
        return "";
    }
}
