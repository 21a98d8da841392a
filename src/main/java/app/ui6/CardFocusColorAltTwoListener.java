/*
 * Switches a card's colour with focus. A focused card gets R.color.yellow and an unfocused one
 * R.color.white_focus, each resolved from the activity by ColorHelper.getColor and set by
 * CardHelper.setCardColor. The card and activity are read through gated static getters rather than
 * directly, so a failed gate sends null into these calls.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.color.ColorHelper;

import util.codec.HexStringCodec;

import app.card.CardHelper;

import app.nav.ResourceStringCodec;

class CardFocusColorAltTwoListener implements View.OnFocusChangeListener {
	final DialogHelper outer;
	final MaterialCardView card;
	final Activity activity;
	
	CardFocusColorAltTwoListener(DialogHelper outer, MaterialCardView card, Activity activity) {
		this.outer = outer;
		this.card = card;
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		MaterialCardView cl = getCard(this);
		if (hasFocus) {
			CardHelper.setCardColor(cl, ColorHelper.getColor(getActivity(this), R.color.yellow));
		} else {
			CardHelper.setCardColor(cl, ColorHelper.getColor(getActivity(this), R.color.white_focus));
		}
	}

	/**
	 * Returns the activity only when ResourceStringCodec.computeXorMask() is negative; zero or
	 * above gives null.
	 */
	public static Activity getActivity(Object instance) {
		if (ResourceStringCodec.computeXorMask() < 0) {
			return ((CardFocusColorAltTwoListener) instance).activity;
		} else {
			return null;
		}
	}

	/**
	 * Returns the card when HexStringCodec.check() is zero or below, else null.
	 */
	public static MaterialCardView getCard(Object instance) {
		if (HexStringCodec.check() <= 0) {
			return ((CardFocusColorAltTwoListener) instance).card;
		} else {
			return null;
		}
	}
}
