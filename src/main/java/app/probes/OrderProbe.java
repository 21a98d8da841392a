package app.probes;

public class OrderProbe {
    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int guard() {
        return 0;
    }
}
