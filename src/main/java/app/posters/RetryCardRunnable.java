/*
 * First attempt to click the card in the last row of the home fragment's list and then hide its
 * third card. If any step throws, it schedules a DelayedRetryRunnable 300 ms later, on a Handler
 * bound to the current thread's looper. That runnable repeats the steps once and only logs a
 * second failure.
 */
package app.posters;

import android.view.View;

import ad.ViewVisibility;

import android.os.Handler;

import j3.CardReveal;

import u9.ViewTraversal;

class RetryCardRunnable implements Runnable {

    final PosterResponseHandler posterResponseHandler;

    RetryCardRunnable(PosterResponseHandler posterResponseHandler) {
        this.posterResponseHandler = posterResponseHandler;
    }

    @Override
    public void run() {

        try {
            com.google.android.material.card.MaterialCardView materialCardView;
            // Targets the last row as clampIndex of the item count minus one; a clamped value of 5
            // selects child 4. The card id mixes fixed constants with a runtime flag value by XOR.
            materialCardView = (com.google.android.material.card.MaterialCardView) ViewTraversal.getChildAt(fe.RecyclerHelper.childAt(okhttp3.internal.publicsuffix.RecyclerLayoutCalls.layoutManager(this.posterResponseHandler.homeFragment.recyclerView), app.metadata.StringDecoderD.clampIndex(ae.PosterListHolder.getItemCount()) + (-1)), 0x7f118822 ^ 0x107c ^ 0x26ce ^ app.support.StringDecoderB.toInt(app.ui10.DialogDownloadHelper.checkFlag()));
            CardReveal.performClickById(materialCardView);

            materialCardView = this.posterResponseHandler.homeFragment.thirdCard;
            // If the click throws, this line is skipped, so thirdCard stays visible until the
            // delayed retry succeeds.
            ViewVisibility.setVisibility(materialCardView, View.GONE);
        } catch (Exception exception) {
            // try again once after a short delay
            fb.DelayHelper.postDelayed(new Handler(), new DelayedRetryRunnable(this), 300L);
        }

    }
}
