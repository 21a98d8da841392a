package app.focus;

public class NumberFlags {
    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
