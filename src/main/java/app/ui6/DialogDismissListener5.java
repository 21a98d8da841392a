package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import app.ui10.ViewHelper;

/**
 * On click, passes the stored dialog to DialogDismissCalls.dismissDialog, or null when the check is not
 * negative.
 */
class DialogDismissListener5 implements View.OnClickListener {

      final DialogHelper owner;

      final Dialog dialog;


      DialogDismissListener5(DialogHelper dialogHelper, Dialog dialog) {
        this.owner = dialogHelper;
        this.dialog = dialog;
    }

      public static Dialog getDialog(Object owner) {
        return ViewHelper.state() < 0 ? ((DialogDismissListener5) owner).dialog : null;
    }

    @Override
    public void onClick(View view) {
        Dialog d = getDialog(this);
        DialogDismissCalls.dismissDialog(d);
    }
}
