package prefseeds;

public class PrefSeed {

    /** Part of an id built by XOR in View.Activity.Login (preferences name); with the other parts it gives R.string.login_prefs_name. */
    public static int value() {
        return 0x1e45a2;
    }
}
