package app.setup;

import app.listeners.Presenter;
import app.ui6.DialogHelper;

public class DialogSetup {

    /** Told when the filter dialog is reset or saved. */
    public static void bind(DialogHelper dialog, Presenter presenter) {
        dialog.setOnDialogDismiss(presenter);
    }
}
