/*
 * Recolours a MaterialCardView as focus moves. It turns yellow when the card gains focus and
 * white_focus when it loses focus. onFocusChange reads the stored card and activity through the
 * static accessors, resolves the colour against the activity, and hands it to CardStyleHelper.
 */
package app.ui6;

import app.colors.ColorHelper;

import android.app.Activity;
import android.view.View;

import app.strings.SheetHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.styles.CardStyleHelper;

import app.intents.IntentHelper;

class CardFocusColorListener4 implements View.OnFocusChangeListener {
	final DialogHelper owner;
	final MaterialCardView card;
	final Activity activity;

	CardFocusColorListener4(DialogHelper owner, MaterialCardView card, Activity activity) {
		this.owner = owner;
		this.card = card;
		this.activity = activity;
	}

	/**
	 * Returns the listener's card only when IntentHelper reports a negative value, otherwise null.
	 * The argument must be a CardFocusColorListener4.
	 */
	public static MaterialCardView getCard(Object instance) {
		return IntentHelper.getValue() < 0 ? ((CardFocusColorListener4) instance).card : null;
	}

	public static Activity getActivity(Object instance) {
		return SheetHelper.getValue() < 0 ? ((CardFocusColorListener4) instance).activity : null;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		MaterialCardView cardView = getCard(this);
		int targetClr = ColorHelper.getColor(getActivity(this), hasFocus ? R.color.yellow : R.color.white_focus);
		CardStyleHelper.setColor(cardView, targetClr);
	}

}
