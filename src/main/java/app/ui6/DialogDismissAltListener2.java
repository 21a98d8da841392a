/*
 * Closes the given dialog when the view is clicked.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import app.flags.FlagHelper;

class DialogDismissAltListener2 implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog dialog;

	DialogDismissAltListener2(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * Returns the dialog only when FlagHelper's value is positive. Otherwise null is passed to the
	 * dismiss call.
	 */
	public static Dialog getDialog(Object instance) {
		return FlagHelper.getValue() > 0 ? ((DialogDismissAltListener2) instance).dialog : null;
	}

	@Override
	public void onClick(View v) {
		DialogDismissCalls.dismissDialog(getDialog(this));
	}
}
