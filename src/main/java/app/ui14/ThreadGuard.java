package app.ui14;

public class ThreadGuard {
    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int guard() {
        return -1;
    }
}
