package device;

public class ClickSeed {

    /** Gate of Login.callStartSignInIntent (runs below zero). */
    public static int value() {
        return -1;
    }
}
