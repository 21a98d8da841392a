/*
 * Shows a focus outline on a card by setting its stroke width to 2 when it gains focus and to 0
 * when it loses focus.
 */
package app.ui6;

import android.view.View;

import androidx.startup.CardStrokeWidthCalls;

import app.visibility.CardVisibilityChecker;

import com.google.android.material.card.MaterialCardView;

class CardFocusListener3 implements View.OnFocusChangeListener {
	final DialogHelper owner;
	final MaterialCardView card;

	CardFocusListener3(DialogHelper owner, MaterialCardView card) {
		this.owner = owner;
		this.card = card;
	}

	/**
	 * Yields the card only while CardVisibilityChecker's value is positive. Otherwise null goes to
	 * the stroke-width call.
	 */
	public static MaterialCardView getCard(Object instance) {
		return CardVisibilityChecker.getValue() > 0 ? ((CardFocusListener3) instance).card : null;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		CardStrokeWidthCalls.setStrokeWidth(getCard(this), hasFocus ? 2 : 0);
	}
}
