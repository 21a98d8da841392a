/*
 * Changes a card's background on focus. It uses R.color.yellow while focused and
 * R.color.white_focus otherwise, with the colour resolved through the activity and set by
 * CardHelper.setCardColor. The card is fetched once per event, and both fields pass through static
 * getters that return null when their check fails.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.WidgetCheck;

import app.card.CardHelper;
import app.color.ColorHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import okhttp3.internal.publicsuffix.ObfuscatedHelperOkhttp;

class CardFocusColorListener3 implements View.OnFocusChangeListener {
	final MaterialCardView card;
	final Activity activity;
	final DialogHelper outer;
	
	CardFocusColorListener3(DialogHelper outer, MaterialCardView card, Activity activity) {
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
			Activity context = getActivity(this);
			int bgColor = ColorHelper.getColor(context, R.color.white_focus);
			CardHelper.setCardColor(cl, bgColor);
		}
	}

	/**
	 * Returns the activity only when WidgetCheck.check() is negative; a result of zero or more
	 * gives null.
	 */
	public static Activity getActivity(Object instance) {
		if (WidgetCheck.check() < 0) {
			return ((CardFocusColorListener3) instance).activity;
		} else {
			return null;
		}
	}

	public static MaterialCardView getCard(Object instance) {
		if (ObfuscatedHelperOkhttp.check() >= 0) {
			return ((CardFocusColorListener3) instance).card;
		} else {
			return null;
		}
	}
}
