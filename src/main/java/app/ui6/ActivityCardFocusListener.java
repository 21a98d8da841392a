/*
 * Recolours a Material card when focus moves onto or off it. onFocusChange reads the card and
 * activity through the static getters and passes Colors.colorOf with the yellow resource on focus
 * or white_focus on blur to CardColors.applyColor. The owning DialogHelper is stored but never
 * read here.
 */
package app.ui6;

import app.color.Colors;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.SubscriptionPageCalls;

import app.cards.CardColors;

import app.widget.WidgetFlag;

class ActivityCardFocusListener implements View.OnFocusChangeListener {

	final MaterialCardView cardView;
	final Activity activity;
	final DialogHelper owner;

	ActivityCardFocusListener(DialogHelper owner, MaterialCardView cardView, Activity activity) {
		this.owner = owner;
		this.cardView = cardView;
		this.activity = activity;
	}

	/**
	 * Returns the stored activity only when WidgetFlag.level() is zero or more; otherwise it
	 * returns null, and that null is what Colors.colorOf receives.
	 */
	public static Activity getActivity(Object o) {
		return WidgetFlag.level() >= 0 ? ((ActivityCardFocusListener) o).activity : null;
	}

	/**
	 * Same pattern for the card, gated on SubscriptionPageCalls.gate() being zero or more.
	 */
	public static MaterialCardView getCardView(Object o) {
		return SubscriptionPageCalls.gate() >= 0 ? ((ActivityCardFocusListener) o).cardView : null;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		CardColors.applyColor(getCardView(this), hasFocus ? Colors.colorOf(getActivity(this), R.color.yellow) : Colors.colorOf(getActivity(this), R.color.white_focus));
	}
}
