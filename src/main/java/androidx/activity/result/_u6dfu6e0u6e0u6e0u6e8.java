package androidx.activity.result;

public class _u6dfu6e0u6e0u6e0u6e8 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۣ۠۟ۥ(short[] data, int offset, int length, int key) {
        return "";
    }
}
