/*
 * Hands a completion listener to an info dialog through the dialog's setCallback.
 */
package binding;

import dialogs.InfoDialog;

import listeners.CompletionListener;

public class DialogCallbacks {

    public static void setCallback(InfoDialog dialog, CompletionListener callback) {
        dialog.setCallback(callback);
    }
}
