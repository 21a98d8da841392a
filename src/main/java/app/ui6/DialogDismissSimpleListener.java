/*
 * Dismisses the dialog it was built with when the view is clicked.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import app.counters.CounterHelper;

class DialogDismissSimpleListener implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog dialog;

	DialogDismissSimpleListener(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * CounterHelper's value must be below zero for the dialog to be returned. Zero or above yields
	 * null.
	 */
	public static Dialog getDialog(Object instance) {
		return CounterHelper.getValue() < 0 ? ((DialogDismissSimpleListener) instance).dialog : null;
	}

	@Override
	public void onClick(View v) {
		DialogDismissCalls.dismissDialog(getDialog(this));
	}

}
