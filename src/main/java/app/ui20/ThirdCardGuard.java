package app.ui20;

public class ThirdCardGuard {

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int guard() {
        return 0;
    }
}
