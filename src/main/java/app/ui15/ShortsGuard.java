package app.ui15;

public class ShortsGuard {
    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int guard() {
        return 0;
    }
}
