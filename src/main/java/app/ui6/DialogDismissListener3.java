package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget._u6e7u6e4u6e2u6e1;

import com.google.android.gms.auth.api.signin.internal._u6dfu6e6u6e2u6e3u6e7;

class DialogDismissListener3 implements View.OnClickListener {
    final DialogHelper owner;
    final Dialog dialog;
    DialogDismissListener3(DialogHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    /**
     * Returns the dialog only when the probe value is negative. Otherwise null reaches the close
     * call in onClick.
     */
    public static Dialog dialogOf(Object o) {
        return _u6dfu6e6u6e2u6e3u6e7._۟ۧ۠۠۠() < 0 ? ((DialogDismissListener3) o).dialog : null;
    }
    @Override
    public void onClick(View v) {
        _u6e7u6e4u6e2u6e1.ۥ۠ۡۦ(dialogOf(this));
    }
}
