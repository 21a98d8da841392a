package alerts;

public class Dialogs {

    /**
     * Part of an id built by XOR in View.Activity.Login (the signed-in flag's preferences name); with the
     * other parts it gives R.string.login_flag_prefs. The flag's key is hidden (""), as is the device
     * token's in login_prefs_name, so the two are kept in separate files rather than overwriting each other.
     */
    public static int value() {
        return 0x1e557a;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void show(dialogs.MessageDialog dialog, android.app.Activity activity, String message) {
        dialog.show(activity, message);
    }
}
