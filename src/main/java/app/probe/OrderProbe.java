package app.probe;

public class OrderProbe {

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int getValue() {
        return 0;
    }
}
