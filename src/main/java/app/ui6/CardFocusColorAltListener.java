/*
 * Recolours a card as focus moves on or off it. onFocusChange reads the card once, then fetches
 * the activity to resolve a colour and passes both to CardHelper.setCardColor. Gaining focus picks
 * R.color.yellow and losing it picks R.color.white_focus. Both fields are read through static
 * getters that return them only when a check call passes.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.DrawableCheck;

import app.card.CardHelper;
import app.color.ColorHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.appbar.AppBarCheck;
import com.google.android.material.card.MaterialCardView;

class CardFocusColorAltListener implements View.OnFocusChangeListener {
	final DialogHelper outer;
	final MaterialCardView card;
	final Activity activity;
	
	CardFocusColorAltListener(DialogHelper outer, MaterialCardView card, Activity activity) {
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
	 * Gives back the activity only while DrawableCheck.check() is zero or below. Otherwise null is
	 * what onFocusChange passes to ColorHelper.getColor.
	 */
	public static Activity getActivity(Object instance) {
		if (DrawableCheck.check() <= 0) {
			return ((CardFocusColorAltListener) instance).activity;
		} else {
			return null;
		}
	}

	/**
	 * Gives back the card when AppBarCheck.check() is zero or above, else null.
	 */
	public static MaterialCardView getCard(Object instance) {
		if (AppBarCheck.check() >= 0) {
			return ((CardFocusColorAltListener) instance).card;
		} else {
			return null;
		}
	}
}
