package app.posters;

import android.content.Context;
import android.view.View;

import cardviews.CardStyles;

import colors.Colors;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import frames.FrameState;

import probe.SignProbe;

import viewstates.ViewStateSetter;

/**
 * Sets firstCard's stroke to yellow while it has focus and to white_focus otherwise. Both branches
 * use the same card and context and differ only in the color resource.
 */
class CardFocusListener implements View.OnFocusChangeListener {
	final SearchFragment fragment;

	CardFocusListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	public static SearchFragment fragmentOf(Object listener) {
		return ViewStateSetter.level() > 0 ? ((CardFocusListener) listener).fragment : null;
	}

	public static MaterialCardView firstCardOf(Object fragment) {
		return FrameState.level() <= 0 ? ((SearchFragment) fragment).firstCard : null;
	}

	@Override
		public void onFocusChange(View v, boolean hasFocus) {
			SearchFragment searchFragment = fragmentOf(this);
			MaterialCardView card;
			Context context;
			int color;
			if (hasFocus) {
				card = firstCardOf(searchFragment);
				context = SignProbe.contextOf(searchFragment);
				color = R.color.yellow;
			} else {
				card = firstCardOf(searchFragment);
				context = SignProbe.contextOf(searchFragment);
				color = R.color.white_focus;
			}
			// The resource id is resolved against the fragment's context before it is applied as
			// the stroke.
			CardStyles.setStrokeColor(card, Colors.get(context, color));
		}
}
