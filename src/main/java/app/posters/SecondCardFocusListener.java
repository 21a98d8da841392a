package app.posters;

import android.view.View;

import app.nav.CardReveal;

import com.google.android.material.card.MaterialCardView;

import nodes.NodeState;

import surfaces.SurfaceState;

/**
 * Attached to the anchor view from MainViews. Every change, whether gain or loss, passes
 * secondCard to CardReveal.requestFocus.
 */
class SecondCardFocusListener implements View.OnFocusChangeListener {
	final SearchFragment fragment;

	SecondCardFocusListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	public static MaterialCardView secondCardOf(Object fragment) {
		return SurfaceState.level() < 0 ? ((SearchFragment) fragment).secondCard : null;
	}

	public static SearchFragment fragmentOf(Object listener) {
		return NodeState.level() <= 0 ? ((SecondCardFocusListener) listener).fragment : null;
	}

	@Override
		public void onFocusChange(View v, boolean hasFocus) {
			CardReveal.requestFocus(secondCardOf(fragmentOf(this)));
		}
}
