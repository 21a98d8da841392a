/*
 * Closes a dialog when a clicked view fires, by handing the stored dialog to
 * RecyclerHelper.dismiss.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerHelper;

import com.daimajia.androidanimations.library.bouncing_entrances.BounceHelper;

class DialogCloseListener2 implements View.OnClickListener {
    final DialogHelper dialogHelper;
    final Dialog dialog;

    DialogCloseListener2(DialogHelper dialogHelper, Dialog dialog) {
        this.dialogHelper = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; only the dialog given at construction is affected.
        RecyclerHelper.dismiss(getDialog(this));
    }

    public static Dialog getDialog(Object object) {
        // The dialog comes back only when BounceHelper.check() is positive; otherwise null is
        // passed to dismiss.
        if (BounceHelper.check() > 0)
            return ((DialogCloseListener2) object).dialog;
        return null;
    }

}
