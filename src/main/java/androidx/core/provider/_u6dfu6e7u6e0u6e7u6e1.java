package androidx.core.provider;

public class _u6dfu6e7u6e0u6e7u6e1 {

    /** Gate: tested > 0. */
    public static int _ۣۡۥۢ() {
        return 1;
    }
}
