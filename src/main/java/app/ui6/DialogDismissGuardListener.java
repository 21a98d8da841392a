/*
 * Dismisses the stored dialog whenever the attached view is clicked.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import com.zalrirel.androidtv.Model.HexStringCodec;

class DialogDismissGuardListener implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog dialog;

	DialogDismissGuardListener(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * Gives back the dialog when HexStringCodec's value is zero or more. For a negative value it
	 * gives null instead.
	 */
	public static Dialog getDialog(Object instance) {
		return HexStringCodec.getValue() >= 0 ? ((DialogDismissGuardListener) instance).dialog : null;
	}

	@Override
	public void onClick(View v) {
		DialogDismissCalls.dismissDialog(getDialog(this));
	}

}
