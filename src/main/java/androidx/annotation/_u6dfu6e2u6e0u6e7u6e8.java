package androidx.annotation;

public class _u6dfu6e2u6e0u6e7u6e8 {

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int _ۣۣ۟ۧۧ() {
        return -1;
    }
}
