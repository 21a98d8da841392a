/*
 * Deferred task that moves focus to one card inside a list item. It walks from its
 * ConfirmNavAdapter to that adapter's FeedbackFragment, then to the fragment's RecyclerView, and
 * takes the item view at the current position from the layout manager. It then looks up a child
 * whose id is computed at runtime. Each static accessor returns its field only when its gate check
 * passes, and null or 0 otherwise.
 */
package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import cards.CardFlags;

import com.zalrirel.androidtv.View.player.PlayerFlags;
import com.google.android.material.card.MaterialCardView;

import layout.LayoutManagers;

import views.CardReveal;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import support.StringDecoderB;

import app.transition.SettingsDialogHelper;

import lookup.ViewFinder;

import position.PositionSource;

/**
 * Runs later, posted from ConfirmNavAdapter. Finds the card at PositionSource.position() in the
 * fragment's list and hands it to CardReveal.requestFocus.
 */
class CardRunnable implements Runnable {
    final ConfirmNavAdapter focusListener;

    CardRunnable(ConfirmNavAdapter listener) {
        this.focusListener = listener;
    }

    public static RecyclerView listViewOf(Object instance) {
        return SettingsDialogHelper.level() < 0 ? ((FeedbackFragment) instance).listView : null;
    }

    public static FeedbackFragment fragmentOf(Object instance) {
        return PositionSource.level() > 0 ? ((ConfirmNavAdapter) instance).fragment : null;
    }

    public static ConfirmNavAdapter focusListenerOf(Object instance) {
        return PlayerFlags.level() <= 0 ? ((CardRunnable) instance).focusListener : null;
    }

    /**
     * Supplies the key that run XORs into the fixed id constant, and 0 when the gate fails.
     */
    public static int getIdOf(Object instance) {
        return CardFlags.level() <= 0 ? StringDecoderB.intValue(instance) : 0;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // the card's view id is computed at runtime
            CardReveal.requestFocus((MaterialCardView) ViewFinder.findViewById(LayoutManagers.findViewByPosition(RecyclerLayoutCalls.layoutManager(listViewOf(fragmentOf(focusListenerOf(this)))), PositionSource.position()), 2131866959 ^ 5412 ^ 900 ^ 1157 ^ getIdOf(SettingsDialogHelper.idKey())));
        } catch (Exception e) {
            // Any failure in the lookup chain is logged here, and no focus request is made; this
            // includes a ClassCastException when the found view is not a MaterialCardView.
            ExceptionLogger.log(e);
        }
    }
}
