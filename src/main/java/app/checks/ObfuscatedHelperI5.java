package app.checks;

public class ObfuscatedHelperI5 {
    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int getValue() {
        return 0;
    }
}
