/*
 * Click listener that dismisses the dialog it was given, through DialogDismissCalls.dismissDialog.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import app.dialogs.ProbeN5;

// 定义一个内部类用于处理点击事件
class DialogCloseListener3 implements View.OnClickListener {
    final DialogHelper owner;
    final Dialog dialog;

    DialogCloseListener3(DialogHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * Returns the dialog only while ProbeN5.value() is zero or less. Otherwise dismissDialog
     * receives null.
     */
    public static Dialog dialogOf(Object o) {
        return ProbeN5.value() <= 0 ? ((DialogCloseListener3) o).dialog : null;
    }

    @Override
    public void onClick(View v) {
        DialogDismissCalls.dismissDialog(dialogOf(this));
    }
}
