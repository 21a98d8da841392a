package androidx.vectordrawable.graphics.drawable;

public class _u6dfu6e6u6dfu6dfu6e6 {
    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int _ۣ۟ۥۢ() {
        return -1;
    }
}
