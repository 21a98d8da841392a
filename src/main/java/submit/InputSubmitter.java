/*
 * Forwards an activity and a text input field to DialogHelper.showSearchDialog, so the dialog is
 * shown in that activity for that field.
 */
package submit;

import android.app.Activity;
import app.ui6.DialogHelper;
import com.google.android.material.textfield.TextInputEditText;

public class InputSubmitter {

    /** The report type picker. */
    public static void submit(DialogHelper dialog, Activity activity, TextInputEditText input) {
        dialog.showSearchDialog(activity, input);
    }
}
