package androidx.loader.app;

public class _u6dfu6e3u6e8u6e7u6e4 {
    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int _ۢۨۡۧ() {
        return 1;
    }
}
