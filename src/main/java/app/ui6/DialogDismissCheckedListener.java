/*
 * Closes its dialog on click, reading it through a gated accessor.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import com.zalrirel.androidtv.View.player.dtpv.PlayerFlags;

class DialogDismissCheckedListener implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog d;

	DialogDismissCheckedListener(DialogHelper owner, Dialog d) {
		this.owner = owner;
		this.d = d;
	}

	/**
	 * The dialog is returned when PlayerFlags' value is zero or below, and null when it is
	 * positive.
	 */
	public static Dialog getDialog(Object instance) {
		return PlayerFlags.getValue() <= 0 ? ((DialogDismissCheckedListener) instance).d : null;
	}

	@Override
	public void onClick(View v) {
		DialogDismissCalls.dismissDialog(getDialog(this));
	}
}
