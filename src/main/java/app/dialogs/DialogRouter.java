/*
 * Forwards a request for the play sheet to a DialogHelper, casting the helper and the activity
 * from Object and passing the source list, title, description and poster id unchanged.
 */
package app.dialogs;

import android.app.Activity;
import java.util.ArrayList;
import app.ui6.DialogHelper;
import com.zalrirel.androidtv.Model.SourceModel;

public class DialogRouter {
    /** dialog.showSourceSheet(activity, sources, title, description, posterId): the play sheet. */
    public static void showDownloadDialog(Object dialog, Object activity, ArrayList<SourceModel> sources, String title, String description, String posterId) {
        ((DialogHelper) dialog).showSourceSheet((Activity) activity, sources, title, description, posterId);
    }
}
