/*
 * Marks focus on a card with a stroke of 2 while focused and 0 otherwise, reading the card through
 * getCardView before CardStrokeWidthCalls.setStrokeWidth.
 */
package app.ui6;

import android.view.View;

import androidx.startup.CardStrokeWidthCalls;

import com.github.ybq.android.spinkit.SearchCountIdCalls;
import com.google.android.material.card.MaterialCardView;

class CardFocusVisibilityListener implements View.OnFocusChangeListener {

	final MaterialCardView cardView;
	final DialogHelper owner;

	CardFocusVisibilityListener(DialogHelper owner, MaterialCardView cardView) {
		this.owner = owner;
		this.cardView = cardView;
	}

	/**
	 * The comparison is strict: the card comes back only when oneGate() is above zero, so a result
	 * of exactly 0 yields null.
	 */
	public static MaterialCardView getCardView(Object o) {
		return SearchCountIdCalls.oneGate() > 0 ? ((CardFocusVisibilityListener) o).cardView : null;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		CardStrokeWidthCalls.setStrokeWidth(getCardView(this), hasFocus ? 2 : 0);
	}
}
