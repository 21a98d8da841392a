package signinresults;

public class SignInFormKeys {

    /** Part of an id built by XOR in View.Activity.Login (cardGoogle); with the other parts it gives R.id.card_google. */
    public static int value() {
        return 0x46ce;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
