/*
 * Dismisses the dialog captured at construction when the attached view is clicked, ignoring which
 * view that was.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

class DialogDismissAltListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogHelper owner;

    /**
     * Returns the dialog when the check is zero or below, null when positive; other listener types
     * fail the cast.
     */
    public static Dialog getDialog(Object listener) { return (androidx.annotation.ActionTextGate.minusOneGate() <= 0) ? ((DialogDismissAltListener) listener).dialog : null; }

    DialogDismissAltListener(DialogHelper dialogHelper, Dialog dialog) {
        this.owner = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        androidx.recyclerview.widget.DialogDismissCalls.dismissDialog(getDialog(this));
    }
}
