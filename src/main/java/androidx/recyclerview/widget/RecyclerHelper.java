/*
 * Dismisses the given dialog; passing null throws NullPointerException.
 */
package androidx.recyclerview.widget;

import android.app.Dialog;

public class RecyclerHelper {

    public static void dismiss(Dialog dialog) {
        dialog.dismiss();
    }
}
