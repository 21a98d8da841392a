package cardgate;

public class CardSeed {

    /** Gate of Login.getCardGoogle (zero or more). */
    public static int value() {
        return 0;
    }
}
