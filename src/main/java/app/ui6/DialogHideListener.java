/*
 * Click listener that closes its stored dialog with DialogDismissCalls.dismissDialog.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import app.state.ActivityState;

// 定义一个内部类用于处理点击事件
class DialogHideListener implements View.OnClickListener {
    final DialogHelper owner;
    final Dialog dialog;

    DialogHideListener(DialogHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * The dialog is passed on only when ActivityState.value() is strictly positive. At zero or
     * below, null is handed to dismissDialog.
     */
    public static Dialog dialogOf(Object o) {
        return ActivityState.value() > 0 ? ((DialogHideListener) o).dialog : null;
    }

    @Override
    public void onClick(View v) {
        DialogDismissCalls.dismissDialog(dialogOf(this));
    }
}
