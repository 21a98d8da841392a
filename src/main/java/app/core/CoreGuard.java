package app.core;

public class CoreGuard {
    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int guard() {
        return 1;
    }
}
