package app.state;

public class StateChecker {
    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int getValue() {
        return 1;
    }
}
