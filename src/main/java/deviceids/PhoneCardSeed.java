package deviceids;

public class PhoneCardSeed {

    /** Gate of Login.getCardPhone (at most zero). */
    public static int value() {
        return 0;
    }
}
