package app.ui14;

public class ContentGuard {
    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int leftGate() {
        return 0;
    }
}
