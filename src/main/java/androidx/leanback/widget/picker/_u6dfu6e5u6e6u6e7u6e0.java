package androidx.leanback.widget.picker;

public class _u6dfu6e5u6e6u6e7u6e0 {
    public static int _ۢۧۢۥ() {
        return 1;
    }
}
