package app.guards;

public class ProbeLbB {
    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }
}
