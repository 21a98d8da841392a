/*
 * Casts nothing: sets whether the given dialog may be cancelled.
 */
package dialogs;

public class DialogFlags {

    public static void setCancelable(android.app.Dialog dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
    }
}
