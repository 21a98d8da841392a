package app.guard;

public class GuardHelper {
    /** Zero, so StringDecoder.clearList clears. */
    public static int guardLevel() {
        return 0;
    }
}
