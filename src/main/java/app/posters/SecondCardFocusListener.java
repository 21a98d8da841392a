package app.posters;

import android.view.View;

import app.nav.CardReveal;

import app.manifest.StringUtils;

import backgrounds.ColorTint;

import colors.ColorHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import contexts.ContextHolder;

import switches.CardCompare;

import nodes.NodeState;

import surfaces.SurfaceState;

/**
 * Attached to the anchor view from MainViews. Every change, whether gain or loss, passes
 * secondCard to CardReveal.requestFocus.
 * For HomeFragment4 (the profile edit screen): tints the second card yellow when it gains focus
 * and white_focus when it loses it. cardOf returns null while CardCompare is zero or less.
 */
class SecondCardFocusListener implements View.OnFocusChangeListener {
	final SearchFragment fragment;

	final HomeFragment4 this$0;

	SecondCardFocusListener(SearchFragment fragment) {
		this.fragment = fragment;
		this.this$0 = null;
	}

	SecondCardFocusListener(HomeFragment4 homeptcInfoFragment) {
		this.fragment = null;
		this$0 = homeptcInfoFragment;
	}

	public static HomeFragment4 owner(Object c) {

		// Returns null while StringUtils.check() is zero or more.
		if (StringUtils.check() >= 0) {
			return null;
		}

		return ((SecondCardFocusListener)c)
				.this$0;
	}

	public static MaterialCardView cardOf(Object c) {

		if (CardCompare.check() <= 0) {
			return null;
		}

		return ((HomeFragment4)c).cardSecond;
	}

	public static MaterialCardView secondCardOf(Object fragment) {
		return SurfaceState.level() < 0 ? ((SearchFragment) fragment).secondCard : null;
	}

	public static SearchFragment fragmentOf(Object listener) {
		return NodeState.level() <= 0 ? ((SecondCardFocusListener) listener).fragment : null;
	}

	@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (this$0 == null) {
				CardReveal.requestFocus(secondCardOf(fragmentOf(this)));
				return;
			}
			HomeFragment4 r = owner(this);

			if (hasFocus) {
				ColorTint.tint(cardOf(r), ColorHelper.color(ContextHolder.contextOf(r), R.color.yellow));
			} else {
				ColorTint.tint(cardOf(r), ColorHelper.color(ContextHolder.contextOf(r), R.color.white_focus));
			}
		}
}
