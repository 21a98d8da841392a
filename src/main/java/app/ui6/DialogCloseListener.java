/*
 * On click, runs DialogActionRunner with the owning DialogHelper and the activity, then dismisses
 * the stored dialog. Each of the three static getters has its own guard condition and returns null
 * when it is not met.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;
    final DialogHelper owner;

    /**
     * Returns the activity only for a negative check.
     */
    public static Activity getActivity(Object listener) { return (text.decode.ui.StringDecoderC.check() < 0) ? ((DialogCloseListener) listener).activity : null; }

    /**
     * Returns the dialog only for a positive check, so zero gives null.
     */
    public static Dialog getDialog(Object listener) { return (text2.StringDecoder.check() > 0) ? ((DialogCloseListener) listener).dialog : null; }

    /**
     * Unlike most listeners, this one reads the owner back and uses it.
     */
    public static DialogHelper getOwner(Object listener) { return (app.support.StringDecoderB.check() >= 0) ? ((DialogCloseListener) listener).owner : null; }

    DialogCloseListener(DialogHelper dialogHelper, Activity activity, Dialog dialog) {
        this.owner = dialogHelper;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The action runs before the dismiss call, so it still executes even if dismissing then
        // fails.
        actions.DialogActionRunner.run(getOwner(this), getActivity(this));
        androidx.recyclerview.widget.DialogDismissCalls.dismissDialog(getDialog(this));
    }
}
