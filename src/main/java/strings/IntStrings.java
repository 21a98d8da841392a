package strings;

import app.ui6.DialogHelper;
import android.app.Activity;
import android.view.View;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class IntStrings {

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static String ofInt(int value) {
        return String.valueOf(value);
    }

    /** The content pane of the main activity. */
    public static View focusView(Object activity) {
        return ((MainActivity) activity).contentPane;
    }

    /** The content pane of the main activity. */
    public static View viewOf(Object activity) {
        return ((MainActivity) activity).contentPane;
    }

    /** The voucher confirm dialog (code, package id, package title). */
    public static void show(DialogHelper helper, Activity activity, String code, String packageId, String title) {
        helper.showVoucherDialog(activity, code, packageId, title);
    }
}
