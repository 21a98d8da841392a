package app.ui6;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener passing its dialog to the same helper as DialogDismissListener. The owner is
 * unused.
 */
class DialogDismissAltListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogHelper owner;

    /**
     * Dialog is returned only when the check is zero or less, else null.
     */
    public static Dialog getDialog(Object listener) { return (androidx.annotation._u6dfu6e2u6e8u6e1u6e8._۟ۧ۟۟ۦ() <= 0) ? ((DialogDismissAltListener) listener).dialog : null; }

    DialogDismissAltListener(DialogHelper dialogHelper, Dialog dialog) {
        this.owner = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        androidx.recyclerview.widget._u6e7u6e4u6e2u6e1.ۥ۠ۡۦ(getDialog(this));
    }
}
