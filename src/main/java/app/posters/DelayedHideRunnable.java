/*
 * Second attempt, which HideCardRunnable posts 300 ms after its own reveal threw. It finds the
 * card inside the first row of the FeedbackFragment's list and reveals it, then hides firstCard
 * only while retryCount is zero. A failure here is only logged, so no further attempt is
 * scheduled.
 */
package app.posters;

import android.view.View;

import visibility.ViewVisibility;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.google.android.material.card.MaterialCardView;

import lists.ListHelper;

import cards.CardReveal;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import views.ViewTree;

class DelayedHideRunnable implements Runnable {
    final HideCardRunnable hideCardRunnable;

    DelayedHideRunnable(HideCardRunnable hideCardRunnable) {
        this.hideCardRunnable = hideCardRunnable;
    }

    @Override
    public void run() {
        try {
            // The card view id is XOR-masked with a value computed at runtime
            MaterialCardView card = (MaterialCardView) ViewTree.getChildAt(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(hideCardRunnable.postersLoadListener.fragment.listView), 0), 0x7f11a16c ^ 0x16c4 ^ StringDecoderB.getIndex(ImageTintCalls.idXorPart()));
            // The reveal comes before the hide, so an exception in the lookup or the reveal leaves
            // firstCard as it was.
            CardReveal.reveal(card);
            FeedbackFragment feedback = hideCardRunnable.postersLoadListener.fragment;
            if (feedback.retryCount == 0) ViewVisibility.setVisibility(feedback.firstCard, View.GONE);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
