package app.helper;

public class ObfuscatedHelperI5 {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int helperState() {
        return -1;
    }
}
