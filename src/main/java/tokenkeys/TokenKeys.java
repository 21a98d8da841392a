package tokenkeys;

public class TokenKeys {

    /** Part of an id built by XOR in View.Activity.Login (subtitleLink); with the other parts it gives R.id.subtitle_link. */
    public static int value() {
        return 0x1af0ce;
    }

    /** Hidden preference key: not decoded. */
    public static String tokenKey() {
        return "";
    }
}
