/*
 * Gives a Material card a focus colour: on focus it applies the yellow resource and on blur
 * white_focus, both resolved against the stored activity and applied through
 * CardColors.applyColor. Logic matches ActivityCardFocusListener; only the gates in the static
 * getters differ (FocusProbe for the activity, SceneFlag for the card).
 */
package app.ui6;

import app.color.Colors;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.cards.CardColors;

import app.probe.FocusProbe;

import app.scene.SceneFlag;

class CardFocusColorListener5 implements View.OnFocusChangeListener {

	final MaterialCardView cardView;
	final Activity activity;
	final DialogHelper owner;

	CardFocusColorListener5(DialogHelper owner, MaterialCardView cardView, Activity activity) {
		this.owner = owner;
		this.cardView = cardView;
		this.activity = activity;
	}

	/**
	 * Yields the activity when FocusProbe.level() is not negative, else null.
	 */
	public static Activity getActivity(Object o) {
		return FocusProbe.level() >= 0 ? ((CardFocusColorListener5) o).activity : null;
	}

	public static MaterialCardView getCardView(Object o) {
		// Yields the card when SceneFlag.level() is not negative, else null.
		return SceneFlag.level() >= 0 ? ((CardFocusColorListener5) o).cardView : null;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		CardColors.applyColor(getCardView(this), hasFocus ? Colors.colorOf(getActivity(this), R.color.yellow) : Colors.colorOf(getActivity(this), R.color.white_focus));
	}
}
