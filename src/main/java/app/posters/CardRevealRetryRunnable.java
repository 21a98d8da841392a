/*
 * Makes the first attempt to reveal the card in the last results row and to hide the retry card,
 * reaching the fragment from pageCallback through its this$0 field. Each static getter returns its
 * field only when its own gate check holds, and null otherwise. If any step throws, the same steps
 * are tried once more by a CardRevealDelayedRunnable. That runnable wraps this instance, so it
 * reaches the same callback, and is posted 300 ms later on a new Handler.
 */
package app.posters;

import visibility.ViewVisibility;

import common.PosterListHolder;

import android.os.Handler;
import android.view.View;

import androidx.core.content.BaseContextCalls;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.CardStrokeWidthCalls;

import com.daimajia.androidanimations.library.zooming_exits.ReferralInfoCalls;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.material.card.MaterialCardView;

import timing.DelayHelper;

import views.ViewGroupHelper;

import app.metadata.StringDecoderD;

import state.CardReveal;

import app.media2.MediaHelper;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import app.view.SliderHelper;

import finder.ViewFinder;

import indexing.IndexGuard;

class CardRevealRetryRunnable implements Runnable {

    /**
     * Despite the parameter name, the argument is cast to SearchFragment2; it receives the
     * fragment returned by getFragment.
     */
    public static MaterialCardView getRetryCard(Object contentView) {
        return ToastShowCalls.minusOneGate() <= 0
                ? ((SearchFragment2) contentView).retryCard
                : null;
    }

    public static PageLoadCallback getPageCallback(Object r) {
        return BaseContextCalls.oneGate() >= 0
                ? ((CardRevealRetryRunnable) r).pageCallback
                : null;
    }

    public static SearchFragment2 getFragment(Object callback) {
        return ReferralInfoCalls.oneGate() >= 0
                ? ((PageLoadCallback) callback).this$0
                : null;
    }

    public static RecyclerView getResultList(Object fragment) {
        return CardStrokeWidthCalls.oneGate() > 0
                ? ((SearchFragment2) fragment).resultList
                : null;
    }

    /**
     * The condition here is strictly IndexGuard.check() < 0; a result of exactly 0 makes this term
     * 0 and drops it from the id.
     */
    public static int getIntOrZero(Object adapter) {
        return (IndexGuard.check() < 0) ? StringDecoderB.toInt(adapter) : 0;
    }

    /**
     * Also read by CardRevealDelayedRunnable.getPageCallback, so both attempts act on the same
     * callback and fragment.
     */
    final PageLoadCallback pageCallback;

    CardRevealRetryRunnable(PageLoadCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public void run() {
        // Any exception from the lookups, the cast or the two UI calls falls to the catch, which
        // schedules the delayed attempt instead of logging.
        try {
            MaterialCardView card;
            RecyclerView recyclerView;
            View cardItem;

            // Get RecyclerView from fragment reference
            recyclerView = getResultList(
                    (SearchFragment2) getFragment(
                            getPageCallback(
                                    (this))));

            // Last item of the list
            cardItem = ViewGroupHelper.getChildAt(
                    RecyclerLayoutCalls.layoutManager(recyclerView),
                    StringDecoderD.getSize(PosterListHolder.getItems()) - 1);

            // The view id is assembled at runtime
            card = (MaterialCardView) ViewFinder.findViewById(
                    cardItem,
                    0x7f0b0367 ^ 0x899 ^ 0x3ac ^ getIntOrZero(MediaHelper.getTagId()) ^ getIntOrZero(SliderHelper.getSliderTag()));

            // The reveal comes before hiding the retry card; if the reveal throws, the retry card
            // is left alone until the delayed attempt.
            CardReveal.reveal(card);

            // Hide the retry card
            ViewVisibility.setVisibility(
                    getRetryCard(
                            getFragment(
                                    getPageCallback(
                                            (this)))), View.GONE);

        } catch (Exception e) {
            // Retry after a short delay
            DelayHelper.postDelayed(
                    new Handler(),
                    new CardRevealDelayedRunnable(this),
                    300L);
        }
    }
}
