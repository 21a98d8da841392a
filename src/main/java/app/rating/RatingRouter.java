/*
 * Casts the untyped arguments to DialogHelper and Activity, then shows the helper's simple dialog
 * on that activity.
 */
package app.rating;

import android.app.Activity;
import app.ui6.DialogHelper;

public class RatingRouter {
    /** dialog.showSimpleDialog(activity): the subscription notice. */
    public static void showRating(Object dialog, Object activity) {
        ((DialogHelper) dialog).showSimpleDialog((Activity) activity);
    }
}
