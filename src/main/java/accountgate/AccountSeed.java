package accountgate;

public class AccountSeed {

    /** Gate of Login.callSaveAccount (runs below zero). */
    public static int value() {
        return -1;
    }
}
