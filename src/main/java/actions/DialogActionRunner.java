package actions;

import android.app.Activity;
import app.ui6.DialogHelper;

public class DialogActionRunner {

    /** The error dialog's sign-in button: log out and start again at Login. */
    public static void run(DialogHelper dialog, Activity activity) {
        DialogHelper.signOut(activity);
    }
}
