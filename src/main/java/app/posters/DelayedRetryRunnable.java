/*
 * RetryCardRunnable posts this runnable after its own attempt throws. It repeats the same steps:
 * click the card in the last row of the home fragment's list, then hide the third card. A failure
 * here is only logged, so the retry chain stops after this one extra attempt.
 */
package app.posters;

import android.view.View;

import ad.ViewVisibility;

import com.google.android.gms.common.internal.ItemListIdParts;

import j3.CardReveal;

import o5.ExceptionLogger;

import u9.ViewTraversal;

class DelayedRetryRunnable implements Runnable {

    final RetryCardRunnable retryCardRunnable;

    DelayedRetryRunnable(RetryCardRunnable retryCardRunnable) {
        this.retryCardRunnable = retryCardRunnable;
    }

    @Override
    public void run() {

        try {
            com.google.android.material.card.MaterialCardView materialCardView;
            // The row is clampIndex of the item count minus one, i.e. the last row; a clamped
            // value of 3 selects child 2.
            materialCardView = (com.google.android.material.card.MaterialCardView) ViewTraversal.getChildAt(fe.RecyclerHelper.childAt(okhttp3.internal.publicsuffix.RecyclerLayoutCalls.layoutManager(this.retryCardRunnable.posterResponseHandler.homeFragment.recyclerView), app.metadata.StringDecoderD.clampIndex(ae.PosterListHolder.getItemCount()) + (-1)), 0x7f119cba ^ 0x2699 ^ 0x4e9 ^ app.support.StringDecoderB.toInt(ItemListIdParts.idXorPart()));
            CardReveal.performClickById(materialCardView);

            materialCardView = this.retryCardRunnable.posterResponseHandler.homeFragment.thirdCard;
            // thirdCard is hidden only if the click above did not throw.
            ViewVisibility.setVisibility(materialCardView, View.GONE);
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }

    }
}
