/*
 * Tints a MaterialCardView yellow while focused and white_focus otherwise. The colour resource is
 * resolved through the activity and applied with CardStyleHelper. Both the card and the activity
 * are read through accessors that each check a different helper value.
 */
package app.ui6;

import app.colors.ColorHelper;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.gms.common.FilterGenreCalls;
import com.google.android.material.card.MaterialCardView;

import app.styles.CardStyleHelper;

import app.cardstate.CardStateHelper;

class CardFocusTintListener implements View.OnFocusChangeListener {
	final DialogHelper owner;
	final MaterialCardView card;
	final Activity activity;

	CardFocusTintListener(DialogHelper owner, MaterialCardView card, Activity activity) {
		this.owner = owner;
		this.card = card;
		this.activity = activity;
	}

	/**
	 * The activity is returned only when FilterGenreCalls.minusOneGate() is negative, else null.
	 */
	public static Activity getActivity(Object instance) {
		return FilterGenreCalls.minusOneGate() < 0 ? ((CardFocusTintListener) instance).activity : null;
	}

	/**
	 * The card is returned when CardStateHelper's value is zero or more, and null when it is
	 * negative.
	 */
	public static MaterialCardView getCard(Object instance) {
		return CardStateHelper.getValue() >= 0 ? ((CardFocusTintListener) instance).card : null;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		MaterialCardView cardView = getCard(this);
		int targetClr = ColorHelper.getColor(getActivity(this), hasFocus ? R.color.yellow : R.color.white_focus);
		CardStyleHelper.setColor(cardView, targetClr);
	}

}
