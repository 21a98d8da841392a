/*
 * Reaches MainActivity and DialogHelper through Object parameters, casting each one, so a wrong
 * argument type fails with ClassCastException at the cast.
 */
package androidx.core.provider;

import android.app.Activity;
import android.widget.ImageView;

import app.ui6.DialogHelper;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ReportDialogCalls {

    /** Gate: tested > 0. */
    public static int oneGate() {
        // Returns 1 on every call, whatever the state.
        return 1;
    }

    /** The series entry of the sidebar. */
    public static ImageView seriesMenuIcon(Object activity) {
        // Reads the field at call time, so it returns the view the activity holds now, which is
        // null if the field is unset.
        return ((MainActivity) activity).menuIcon12;
    }

    /** dialog.showReportDialog(activity, posterId, type). */
    public static void showReportDialog(Object dialog, Object activity, String posterId, String type) {
        ((DialogHelper) dialog).showReportDialog((Activity) activity, posterId, type);
    }
}
