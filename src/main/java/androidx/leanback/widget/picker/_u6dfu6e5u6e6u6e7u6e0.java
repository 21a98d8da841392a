package androidx.leanback.widget.picker;

public class _u6dfu6e5u6e6u6e7u6e0 {
    public static int _ۢۧۢۥ() {
        return 1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۤۥ۠۟() {
        return 0x0010EFBD;
    }


}
