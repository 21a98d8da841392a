package layouts;

public class LayoutSeed {

    /** Part of an id built by XOR in View.Activity.Login (content view); with the other parts it gives R.layout.activity_login. */
    public static int value() {
        return 0x103299;
    }
}
