package launch;

import android.app.Activity;

import app.ui6.DialogHelper;

public class ActivityLauncher {
    /** Opens the support dialog with the link (outlined DialogHelper.showSupportDialog). */
    public static void launch(DialogHelper helper, Activity activity, String link) {
        helper.showSupportDialog(activity, link);
    }
}
