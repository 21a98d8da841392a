/*
 * Click listener that passes its stored dialog to RecyclerHelper.dismiss, whichever view was
 * clicked.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerHelper;

import z5.ViewCheck;

class DialogDismissListener2 implements View.OnClickListener {
    final DialogHelper dialogHelper;
    final Dialog dialog;

    DialogDismissListener2(DialogHelper dialogHelper, Dialog dialog) {
        this.dialogHelper = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RecyclerHelper.dismiss(getDialog(this));
    }

    public static Dialog getDialog(Object object) {
        // The test is zero or above, so a check() of 0 still returns the dialog; only a negative
        // result yields null.
        if (ViewCheck.check() >= 0)
            return ((DialogDismissListener2) object).dialog;
        return null;
    }

}
