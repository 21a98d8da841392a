/*
 * Clicks a card inside the first laid-out row of the home fragment's recycler view. It then hides
 * the fragment's third card when the fragment is on page zero. Exceptions from the lookup, the
 * cast or the click are logged, not propagated.
 */
package app.posters;

import android.view.View;

import ad.ViewVisibility;

import j3.CardReveal;

import o5.ExceptionLogger;

import u9.ViewTraversal;

class CardHideRunnable implements Runnable {

    final PosterRetryTask posterRetryTask;

    CardHideRunnable(PosterRetryTask posterRetryTask) {
        this.posterRetryTask = posterRetryTask;
    }

    @Override
    public void run() {
        try {
            // The card is found by id inside the layout manager's child at position 0. If that id
            // gives no card, the cast or the click throws into the catch.
            com.google.android.material.card.MaterialCardView materialCardView = (com.google.android.material.card.MaterialCardView) ViewTraversal.getChildAt(fe.RecyclerHelper.childAt(okhttp3.internal.publicsuffix.RecyclerLayoutCalls.layoutManager(this.posterRetryTask.responseHandler.homeFragment.recyclerView), 0), 0xcf ^ 0x11b5 ^ 0xf49 ^ 0x7f11a007 ^ app.support.StringDecoderB.toInt(ra.ViewIdHelper.currentId()));
            CardReveal.performClickById(materialCardView);

            HomeFragment homeFragment = this.posterRetryTask.responseHandler.homeFragment;
            // Only page zero hides thirdCard; on any other page its visibility is left as it was.
            if (homeFragment.pageIndex == 0)
                ViewVisibility.setVisibility(homeFragment.thirdCard, View.GONE);
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }

    }
}
