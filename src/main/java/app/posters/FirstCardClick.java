package app.posters;

import visibility.ViewVisibility;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import flags.FeatureFlags;

import app.crypto3.HexXorCodec;

import toggles.Toggles;

/**
 * The mirror of IncrementClickListener. Steps retryCount down by one, reloads, then shows the
 * second card.
 */
class FirstCardClick implements View.OnClickListener {
    final FeedbackFragment fragment;

    FirstCardClick(FeedbackFragment f) {
        this.fragment = f;
    }

    public static MaterialCardView secondCardOf(Object instance) {
        return FeatureFlags.level() >= 0 ? ((FeedbackFragment) instance).secondCard : null;
    }

    /**
     * Yields the real count only when Toggles.level() is negative, the same test that reloadCards
     * uses.
     */
    public static int retryCountOf(Object instance) {
        return Toggles.level() < 0 ? ((FeedbackFragment) instance).retryCount : 0;
    }

    public static void reloadCards(Object instance) {
        if (Toggles.level() < 0) {
            FeedbackFragment.sendReport((FeedbackFragment) instance);
        }
    }

    public static FeedbackFragment fragmentOf(Object instance) {
        return HexXorCodec.level() >= 0 ? ((FirstCardClick) instance).fragment : null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FeedbackFragment fragment = fragmentOf(this);
        // No lower bound is applied. From a count of 0 the result is -1.
        fragment.retryCount = retryCountOf(fragment) - 1;
        reloadCards(fragment);
        // 0 is View.VISIBLE.
        ViewVisibility.setVisibility(secondCardOf(fragmentOf(this)), View.VISIBLE);
    }
}
