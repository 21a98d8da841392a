package app.extra;

public class FontKey {
    /** Part of a resource id built by XOR in Model.Setting (getUUID); with the other parts it gives R.string.login_prefs_name. */
    public static int get() {
        return 0x1e2a01;
    }
}
