package app.guard;

public class CheckGuard {
    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }
}
