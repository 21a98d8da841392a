/*
 * Dismisses the dialog bound at construction whenever the clicked view fires, without reading the
 * view.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

class DialogDismissThirdListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogHelper owner;

    /**
     * Returns the dialog for a check of zero or more and null for a negative one; non-matching
     * types fail the cast.
     */
    public static Dialog getDialog(Object listener) { return (com.zalrirel.androidtv.View.player.dtpv.DialogGuardB.check() >= 0) ? ((DialogDismissThirdListener) listener).dialog : null; }

    DialogDismissThirdListener(DialogHelper dialogHelper, Dialog dialog) {
        this.owner = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        androidx.recyclerview.widget.DialogDismissCalls.dismissDialog(getDialog(this));
    }
}
