package app.ui21;

public class ActivitySlotGuard {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int guard() {
        return -1;
    }
}
