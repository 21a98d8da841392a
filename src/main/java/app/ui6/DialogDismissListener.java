/*
 * Closes the captured dialog on click, whichever view was tapped.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogHelper owner;

    /**
     * Yields the dialog for a check of zero or below; a positive result returns null.
     */
    public static Dialog getDialog(Object listener) { return (guards.DialogGuard.check() <= 0) ? ((DialogDismissListener) listener).dialog : null; }

    DialogDismissListener(DialogHelper dialogHelper, Dialog dialog) {
        this.owner = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        androidx.recyclerview.widget.DialogDismissCalls.dismissDialog(getDialog(this));
    }
}
