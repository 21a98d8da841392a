package androidx.core.provider;

import android.app.Activity;
import android.widget.ImageView;

import app.ui6.DialogHelper;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class _u6dfu6e7u6e0u6e7u6e1 {

    /** Gate: tested > 0. */
    public static int _ۣۡۥۢ() {
        return 1;
    }

    /** The series entry of the sidebar. */
    public static ImageView _ۢۦۡۢ(Object activity) {
        return ((MainActivity) activity).menuIcon12;
    }

    /** dialog.showReportDialog(activity, posterId, type). */
    public static void _ۣ۟ۥۦۥ(Object dialog, Object activity, String posterId, String type) {
        ((DialogHelper) dialog).showReportDialog((Activity) activity, posterId, type);
    }
}
