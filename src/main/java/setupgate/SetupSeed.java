package setupgate;

public class SetupSeed {

    /** Gate of Login.callSetupClickListeners (zero or more). */
    public static int value() {
        return 0;
    }
}
