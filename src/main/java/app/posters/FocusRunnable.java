package app.posters;

import com.google.android.gms.common.annotation.MenuLabelSignInCalls;
import com.google.android.material.card.MaterialCardView;

import lists.ListHelper;

import cards.CardReveal;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import views.ViewTree;

/**
 * Posted on every focus change by MenuFocusListener. It reveals the card inside the first list
 * row.
 */
class FocusRunnable implements Runnable {
    final MenuFocusListener cardFocusListener;

    FocusRunnable(MenuFocusListener listener) {
        this.cardFocusListener = listener;
    }

    @Override
    public void run() {
        try {
            // The card view id is XOR-masked with a value computed at runtime
            MaterialCardView selectedCard = (MaterialCardView) ViewTree.getChildAt(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(cardFocusListener.feedbackFragment.listView), 0), 0x7f11cafe ^ 0x1ed5 ^ 0x17a4 ^ 0x6fb ^ StringDecoderB.getIndex(MenuLabelSignInCalls.selectedCardIdKey()));
            CardReveal.reveal(selectedCard);
        } catch (Exception e) {
            // Any exception from the lookup, the cast or the reveal is only logged. Nothing is
            // retried here, unlike RetryRunnable and HideCardRunnable.
            ExceptionLogger.log(e);
        }
    }

}
