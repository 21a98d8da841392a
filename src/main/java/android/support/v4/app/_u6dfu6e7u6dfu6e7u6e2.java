package android.support.v4.app;

public class _u6dfu6e7u6dfu6e7u6e2 {

    /** Gate: tested < 1, <= 0, > 0; 1 makes every caller take its ordinary path. */
    public static int _ۢۥۣ۠() {
        return 1;
    }

    /** Id part of the profile edit first card: with the literals it makes the pinned id. */
    public static Integer _ۣ۠ۦۡ() {
        return 0x1a1e6c;
    }

    /** Id part of FocusCardRunnable's card id: 0, the rest is in KeySource.value(). */
    public static Object _ۧۧۧۢ() {
        return 0;
    }
}
