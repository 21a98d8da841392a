/*
 * Dismisses its dialog on click.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import app.cards.CardReveal;

class DialogDismissListener4 implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog dialog;

	DialogDismissListener4(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * Returns the dialog only for a positive CardReveal value, otherwise null. The argument must
	 * be a DialogDismissListener4.
	 */
	public static Dialog getDialog(Object instance) {
		return CardReveal.getValue() > 0 ? ((DialogDismissListener4) instance).dialog : null;
	}

	@Override
	public void onClick(View v) {
		DialogDismissCalls.dismissDialog(getDialog(this));
	}

}
