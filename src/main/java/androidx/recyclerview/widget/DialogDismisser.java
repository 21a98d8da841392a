/*
 * Dismisses a dialog; a null dialog throws NullPointerException, unlike
 * DialogDismissCalls.dismissDialog.
 */
package androidx.recyclerview.widget;

import android.app.Dialog;

public class DialogDismisser {
    /** Outlined dialog.dismiss(). */
    public static void dismiss(Dialog dialog) {
        dialog.dismiss();
    }
}
