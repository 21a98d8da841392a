/*
 * Handles a click on a radio-list row: it copies the title of the RadioListModel at the clicked
 * position into the stored text view and then dismisses the dialog. The row is looked up in the
 * shared RadioListSource.radioListModels() list, not in any list held by this listener.
 */
package app.ui6;

import app.ui.RadioListHelper;

import android.app.Dialog;
import android.widget.TextView;

import androidx.cardview.widget.RadioListSource;
import androidx.recyclerview.widget.DialogDismissCalls;

import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.RadioListModel;

import app.state.ViewState;

import app.lists.Lists;

import app.order.OrderProbe;

class SelectionListener implements listener.ItemClickListener {

	final TextView textView;
	final Dialog dialog;
	final DialogHelper owner;

	SelectionListener(DialogHelper owner, TextView textView, Dialog dialog) {
		this.owner = owner;
		this.textView = textView;
		this.dialog = dialog;
	}

	/**
	 * Returns the text view when OrderProbe.level() is zero or below, otherwise null.
	 */
	public static TextView getTextView(Object o) {
		return OrderProbe.level() <= 0 ? ((SelectionListener) o).textView : null;
	}

	/**
	 * Strict gate: the dialog is returned only when ViewState.level() is above zero.
	 */
	public static Dialog getDialog(Object o) {
		return ViewState.level() > 0 ? ((SelectionListener) o).dialog : null;
	}

	@Override
	public void onItemClick(int position) {
		// position must be a valid index into radioListModels(); the text is set before the
		// dismiss on the next line.
		ViewHelper.setText(getTextView(this), RadioListHelper.titleOf((RadioListModel) Lists.get(RadioListSource.radioListModels(), position)));
		DialogDismissCalls.dismissDialog(getDialog(this));
	}
}
