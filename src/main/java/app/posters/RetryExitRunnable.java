/*
 * Final attempt, which RetryRunnable posts 300 ms after its own attempt threw. It finds the card
 * in the last row of the FeedbackFragment's list, reveals it and then hides firstCard. A second
 * failure is only logged, which ends the retry chain.
 */
package app.posters;

import android.view.View;

import visibility.ViewVisibility;

import holders.PosterListHolder;

import com.google.android.material.card.MaterialCardView;

import lists.ListHelper;

import app.metadata.StringDecoderD;

import cards.CardReveal;

import logging.ExceptionLogger;

import app.strings2.StarsHelper;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import views.ViewTree;

class RetryExitRunnable implements Runnable {
    final RetryRunnable retryRunnable;

    RetryExitRunnable(RetryRunnable retryRunnable) {
        this.retryRunnable = retryRunnable;
    }

    @Override
    public void run() {
        try {
            // The card view id is XOR-masked with a value computed at runtime
            MaterialCardView exitCard = (MaterialCardView) ViewTree.getChildAt(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(retryRunnable.postersLoadListener.fragment.listView), StringDecoderD.getIndex(PosterListHolder.size()) - 1), 0x7f11aad1 ^ 0x138f ^ StringDecoderB.getIndex(StarsHelper.get()));
            CardReveal.reveal(exitCard);
            // Unlike the first-row runnables, this path hides firstCard without checking
            // retryCount.
            ViewVisibility.setVisibility(retryRunnable.postersLoadListener.fragment.firstCard, View.GONE);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
