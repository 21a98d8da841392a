package app.probes;

public class FlagProbe {
    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int getValue() {
        return -1;
    }
}
