package app.ui18;

public class ActivityGuard {

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int guard() {
        return 1;
    }
}
