/*
 * Two show overloads: one passes an activity and position to DialogHelper's primary option dialog,
 * the other shows a plain Android dialog.
 */
package dialogs;

import android.app.Activity;

import app.ui6.DialogHelper;

public class DialogShower {
    /** The delete-last-seen dialog; -1 deletes them all. */
    public static void show(DialogHelper dialog, Activity activity, int position) {
        dialog.showPrimaryOptionDialog(activity, position);
    }

    public static void show(android.app.Dialog dialog) {
        dialog.show();
    }
}
