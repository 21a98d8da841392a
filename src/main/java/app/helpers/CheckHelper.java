package app.helpers;

public class CheckHelper {
    /** Gate of Setting.keyPart (tested <= 0): 0 lets the id parts through. */
    public static int check() {
        return 0;
    }
}
