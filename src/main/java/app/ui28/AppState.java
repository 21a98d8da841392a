package app.ui28;

public class AppState {
    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int guard() {
        return 0;
    }
}
