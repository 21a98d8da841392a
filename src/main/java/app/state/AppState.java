package app.state;

public class AppState {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int level() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int magic() {
        return 0;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int value() {
        return 1;
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}
