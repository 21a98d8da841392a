package app.checks;

public class ProbeL6 {
    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
