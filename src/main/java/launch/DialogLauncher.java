package launch;

import android.app.Activity;
import app.ui6.DialogHelper;

public class DialogLauncher {
    /** The link dialog (QR and open button). */
    public static void show(DialogHelper helper, Activity activity, String link, String scanText, String clickText) {
        helper.showLinkDialog(activity, link, scanText, clickText);
    }
}
