/*
 * Dismisses a captured dialog on click. The dialog is fetched through layoutDialogOf, which
 * returns it only while DialogCheck.state() is negative and returns null otherwise. The result
 * goes to DialogDismissCalls.dismissDialog.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import dialogs.DialogCheck;

class DismissClickListener implements View.OnClickListener {
    final DialogHelper this$0;
    final Dialog val$layoutDialog;

    DismissClickListener(DialogHelper dialoghelper, Dialog dialog) {
        this.this$0 = dialoghelper;
        this.val$layoutDialog = dialog;
    }

    public static Dialog layoutDialogOf(Object o) {
        return DialogCheck.state() < 0 ? ((DismissClickListener) o).val$layoutDialog : null;
    }

    @Override
    public void onClick(View view) {
        DialogDismissCalls.dismissDialog(layoutDialogOf(this));
    }
}
