/*
 * Has the DialogHelper show its radio dialog on the activity, passing the input field and the item
 * list through unchanged.
 */
package app.submit;

import android.app.Activity;
import app.ui6.DialogHelper;
import com.google.android.material.textfield.TextInputEditText;
import java.util.ArrayList;

public class InputSubmitter {

    /** A filter field's picker. */
    public static void submit(DialogHelper dialog, Activity activity, TextInputEditText input, ArrayList items) {
        dialog.showRadioDialog(activity, input, items);
    }
}
