package app.posters;

import visibility.ViewVisibility;

import android.view.View;

import app.telemetry.ResourceHelper;

import state.StateFlags;

import com.zalrirel.androidtv.View.player.PlayerFlags;
import com.google.android.material.card.MaterialCardView;

import status.StatusFlags;

/**
 * Steps retryCount up by one, reloads the cards, then shows the first card.
 */
class SecondCardClick implements View.OnClickListener {
    final FeedbackFragment fragment;

    SecondCardClick(FeedbackFragment f) {
        this.fragment = f;
    }

    /**
     * Yields 0 when the StatusFlags check fails. In that case the click sets the count to 1.
     */
    public static int retryCountOf(Object instance) {
        return StatusFlags.level() <= 0 ? ((FeedbackFragment) instance).retryCount : 0;
    }

    public static MaterialCardView firstCardOf(Object instance) {
        return StateFlags.level() > 0 ? ((FeedbackFragment) instance).firstCard : null;
    }

    public static void reloadCards(Object instance) {
        if (ResourceHelper.level() < 0) {
            FeedbackFragment.sendReport((FeedbackFragment) instance);
        }
    }

    public static FeedbackFragment fragmentOf(Object instance) {
        return PlayerFlags.level() <= 0 ? ((SecondCardClick) instance).fragment : null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FeedbackFragment fragment = fragmentOf(this);
        // No upper bound is applied. Repeated clicks keep adding one.
        fragment.retryCount = retryCountOf(fragment) + 1;
        reloadCards(fragment);
        // 0 is View.VISIBLE. The card is made visible after the reload has been requested.
        ViewVisibility.setVisibility(firstCardOf(fragmentOf(this)), View.VISIBLE);
    }
}
