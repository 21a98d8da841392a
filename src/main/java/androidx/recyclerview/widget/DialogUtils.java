/*
 * Dismisses the given dialog directly, with no null check before the call.
 */
package androidx.recyclerview.widget;

import android.app.Dialog;

public class DialogUtils {

    public static void dismiss(Dialog dialog) {
        dialog.dismiss();
    }
}
