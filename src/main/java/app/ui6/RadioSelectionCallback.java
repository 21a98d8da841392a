/*
 * Fills a text field from a radio list choice. The clicked position picks a RadioListModel from
 * RadioListSource, and that model's name is written into the input. CardReveal.clearText then runs
 * on the same input, and the dialog is dismissed.
 */
package app.ui6;

import app.ui.RadioListHelper;

import android.app.Dialog;

import androidx.cardview.widget.RadioListSource;
import androidx.recyclerview.widget.DialogDismissCalls;

import com.daimajia.androidanimations.library.bouncing_entrances.SliderPosterCalls;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.RadioListModel;
import com.zalrirel.androidtv.View.player.PlayerStateHelper;
import com.google.android.material.textfield.TextInputEditText;

import listener.ItemClickListener;

import app.cards.CardReveal;

import app.logging.ExceptionLogger;

import app.lists.ListItemLookup;

class RadioSelectionCallback implements ItemClickListener {
	final DialogHelper owner;
	final TextInputEditText input;
	final Dialog dialog;

	RadioSelectionCallback(DialogHelper owner, TextInputEditText input, Dialog dialog) {
		this.owner = owner;
		this.input = input;
		this.dialog = dialog;
	}

	/**
	 * Input is returned while SliderPosterCalls.minusOneGate() is zero or less.
	 */
	public static TextInputEditText getInput(Object instance) {
		return SliderPosterCalls.minusOneGate() <= 0 ? ((RadioSelectionCallback) instance).input : null;
	}

	/**
	 * The dialog is returned only for a negative PlayerStateHelper value, else null.
	 */
	public static Dialog getDialog(Object instance) {
		return PlayerStateHelper.getValue() < 0 ? ((RadioSelectionCallback) instance).dialog : null;
	}

	@Override
	public void onItemClick(int position) {
		// Any exception from the lookup, the cast or the text update is logged and swallowed. A
		// bad position therefore still reaches the dismiss below.
		try {
			ViewHelper.setText(getInput(this), RadioListHelper
					.getName((RadioListModel) ListItemLookup.getItem(RadioListSource.radioListModels(), position)));
			CardReveal.clearText(getInput(this));
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
		DialogDismissCalls.dismissDialog(getDialog(this));
	}

}
