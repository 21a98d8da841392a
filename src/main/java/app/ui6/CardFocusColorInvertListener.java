/*
 * Paints a card yellow when it gains focus and white_focus when it loses it. onFocusChange takes
 * the card once, then fetches the activity in either branch to resolve the colour and hands it to
 * CardHelper.setCardColor. Each field is exposed through a static getter gated on a separate check
 * call.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import app.card.CardHelper;
import app.color.ColorHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import imagefx.FileSizeUtil;

import text.decode.StringDecoder;

class CardFocusColorInvertListener implements View.OnFocusChangeListener {
	final MaterialCardView card;
	final Activity activity;
	final DialogHelper outer;
	
	CardFocusColorInvertListener(DialogHelper outer, MaterialCardView card, Activity activity) {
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
			Activity a = getActivity(this);
			CardHelper.setCardColor(cl, ColorHelper.getColor(a, R.color.white_focus));
		}
	}
	
	/**
	 * Returns the activity when FileSizeUtil.check() is zero or above, else null.
	 */
	public static Activity getActivity(Object instance) {
		if (FileSizeUtil.check() >= 0) {
			return ((CardFocusColorInvertListener) instance).activity;
		} else {
			return null;
		}
	}

	/**
	 * Returns the card only when StringDecoder.check() is negative; otherwise null is coloured by
	 * the caller.
	 */
	public static MaterialCardView getCard(Object instance) {
		if (StringDecoder.check() < 0) {
			return ((CardFocusColorInvertListener) instance).card;
		} else {
			return null;
		}
	}
}
