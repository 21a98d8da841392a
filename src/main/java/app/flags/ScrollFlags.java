package app.flags;

public class ScrollFlags {
    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int guard() {
        return 0;
    }
}
