/*
 * Casts its untyped arguments and hands them to DialogHelper.showRatingDialog; a wrong runtime
 * type throws ClassCastException.
 */
package app.launchers;

import android.app.Activity;
import app.ui6.DialogHelper;

public class DialogLauncher {
    /** dialog.showRatingDialog(activity, posterId). */
    public static void show(Object dialog, Object activity, String posterId) {
        ((DialogHelper) dialog).showRatingDialog((Activity) activity, posterId);
    }
}
