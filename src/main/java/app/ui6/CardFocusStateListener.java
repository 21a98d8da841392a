/*
 * Marks focus on a card by its outline: onFocusChange sets the stroke width to 2 while focused and
 * back to 0 when focus leaves, reading the card through getCardView.
 */
package app.ui6;

import android.view.View;

import androidx.startup.CardStrokeWidthCalls;

import com.google.android.material.card.MaterialCardView;

import app.storage3.HexDecoder;

class CardFocusStateListener implements View.OnFocusChangeListener {

	final MaterialCardView cardView;
	final DialogHelper owner;

	CardFocusStateListener(DialogHelper owner, MaterialCardView cardView) {
		this.owner = owner;
		this.cardView = cardView;
	}

	/**
	 * Returns the card only when HexDecoder.level() is zero or more, otherwise null.
	 */
	public static MaterialCardView getCardView(Object o) {
		return HexDecoder.level() >= 0 ? ((CardFocusStateListener) o).cardView : null;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		CardStrokeWidthCalls.setStrokeWidth(getCardView(this), hasFocus ? 2 : 0);
	}
}
