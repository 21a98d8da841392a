package androidx.core.widget;

public class _u6dfu6e6u6dfu6e7u6e1 {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int _۟ۦ۠۟۠() {
        return -1;
    }
}
