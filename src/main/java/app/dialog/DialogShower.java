/*
 * Shows a dialog that is passed in as an Object, after casting it to Dialog.
 */
package app.dialog;

import android.app.Dialog;

public class DialogShower {
    /** dialog.show(). */
    public static void show(Object dialog) {
        ((Dialog) dialog).show();
    }
}
