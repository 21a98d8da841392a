/*
 * Recolours a card on focus changes, yellow when focused and white_focus when not. onFocusChange
 * fetches the card once before branching, then resolves the colour through the activity and
 * applies it with CardHelper.setCardColor. The card and activity come from static getters that
 * hand back the fields only when their check calls pass.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.color.ColorHelper;
import app.card.CardHelper;

import app.ui2.MainViewHelper;

import ru.maximoff.signature.SignatureChecker;

class CardFocusColorAltThreeListener implements View.OnFocusChangeListener {
	final DialogHelper outer;
	final MaterialCardView card;
	final Activity activity;
	
	CardFocusColorAltThreeListener(DialogHelper outer, MaterialCardView card, Activity activity) {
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
	 * Returns the card only when MainViewHelper.check() is negative; zero or above yields null,
	 * which then reaches CardHelper.setCardColor.
	 */
	public static MaterialCardView getCard(Object instance) {
		if (MainViewHelper.check() < 0) {
			return ((CardFocusColorAltThreeListener) instance).card;
		} else {
			return null;
		}
	}

	/**
	 * Returns the activity only when SignatureChecker.check() is negative, else null.
	 */
	public static Activity getActivity(Object instance) {
		if (SignatureChecker.check() < 0) {
			return ((CardFocusColorAltThreeListener) instance).activity;
		} else {
			return null;
		}
	}
}
