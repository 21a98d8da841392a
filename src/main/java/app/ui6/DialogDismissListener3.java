/*
 * Click listener whose only action is to dismiss the dialog captured at construction, through
 * DialogDismissCalls.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;

class DialogDismissListener3 implements View.OnClickListener {
    final DialogHelper owner;
    final Dialog dialog;
    DialogDismissListener3(DialogHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    /**
     * Yields the dialog only when ToastShowCalls.minusOneGate() is negative, and null otherwise.
     * The argument must be a DialogDismissListener3.
     */
    public static Dialog dialogOf(Object o) {
        return ToastShowCalls.minusOneGate() < 0 ? ((DialogDismissListener3) o).dialog : null;
    }
    @Override
    public void onClick(View v) {
        DialogDismissCalls.dismissDialog(dialogOf(this));
    }
}
