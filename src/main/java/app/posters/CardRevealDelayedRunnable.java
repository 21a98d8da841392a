/*
 * Reveals the card view inside the last row of the search results list, then hides the fragment's
 * retry card. It runs as the second attempt, which CardRevealRetryRunnable schedules after its own
 * attempt throws. It reaches the fragment by following retryRunnable to its pageCallback and then
 * to that callback's this$0 field. Each hop goes through a static getter that returns the field
 * only when its gate check holds, and null otherwise. Unlike the first attempt, an exception here
 * is only logged, and no further attempt is scheduled.
 */
package app.posters;

import visibility.ViewVisibility;

import common.PosterListHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;
import androidx.viewpager2.adapter.BuyLoadingIdPart;

import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.material.card.MaterialCardView;

import util.codec.XorStringCodec;

import views.ViewGroupHelper;

import app.metadata.StringDecoderD;

import state.CardReveal;

import app.player.UiUtils;

import rx.disposables.CardUtils;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import finder.ViewFinder;

import app.filepicker.StringDecoder;

import app.manifest.StringUtils;

class CardRevealDelayedRunnable implements Runnable {

    /**
     * Casts r to this class, so an argument of any other type throws ClassCastException, which
     * run() catches and logs.
     */
    public static CardRevealRetryRunnable getRetryRunnable(Object r) {
        return ToastShowCalls.minusOneGate() <= 0
                ? ((CardRevealDelayedRunnable) r).retryRunnable
                : null;
    }

    public static PageLoadCallback getPageCallback(Object r) {
        return ItemLayoutIdPart.minusOneGate() <= 0
                ? ((CardRevealRetryRunnable) r).pageCallback
                : null;
    }

    public static SearchFragment2 getFragment(Object callback) {
        return StringDecoder.check() >= 0
                ? ((PageLoadCallback) callback).this$0
                : null;
    }

    public static RecyclerView getResultList(Object fragment) {
        return XorStringCodec.check() >= 0
                ? ((SearchFragment2) fragment).resultList
                : null;
    }

    /**
     * Returns StringDecoderB.toInt(adapter) when StringUtils.check() is at most zero, otherwise 0;
     * a 0 leaves the XOR-built id unchanged by that term.
     */
    public static int getIntOrZero(Object adapter) {
        return (StringUtils.check() <= 0) ? StringDecoderB.toInt(adapter) : 0;
    }

    public static MaterialCardView getRetryCard(Object fragment) {
        return BuyLoadingIdPart.minusOneGate() <= 0
                ? ((SearchFragment2) fragment).retryCard
                : null;
    }

    /**
     * The runnable whose failed attempt created this one; it is the only route back to the
     * callback and the fragment.
     */
    final CardRevealRetryRunnable retryRunnable;

    CardRevealDelayedRunnable(CardRevealRetryRunnable retryRunnable) {
        this.retryRunnable = retryRunnable;
    }

    @Override
    public void run() {
        // All steps share one try, so a failure at any step stops the remaining steps and goes to
        // the log, including a failed cast of the found view to MaterialCardView.
        try {
            MaterialCardView card;
            RecyclerView recyclerView;
            View cardItem;

            // Get RecyclerView from fragment reference
            recyclerView = getResultList(
                    (SearchFragment2) getFragment(
                            getPageCallback(
                                    getRetryRunnable(this))));

            // Last item of the list
            cardItem = ViewGroupHelper.getChildAt(
                    RecyclerLayoutCalls.layoutManager(recyclerView),
                    StringDecoderD.getSize(PosterListHolder.getItems()) - 1);

            // The view id is assembled at runtime
            card = (MaterialCardView) ViewFinder.findViewById(
                    cardItem,
                    0x7f0b3e3b ^ 0x7e3 ^ 0x25b2 ^ 0x11f3 ^ getIntOrZero(UiUtils.getTagValue())
                            ^ getIntOrZero(CardUtils.getSecondaryTag()));

            // Runs only after the lookup succeeded; the child index is the size of
            // PosterListHolder's items minus one, so 5 items select index 4, and an empty list
            // gives index -1.
            CardReveal.reveal(card);

            // Hide the retry card
            ViewVisibility.setVisibility(
                    getRetryCard(
                            getFragment(
                                    getPageCallback(
                                            getRetryRunnable(this)))), View.GONE);

        } catch (Exception e) {
            // As the last attempt, the exception is only logged; if it came before the visibility
            // step, the retry card keeps whatever visibility it had.
            ExceptionLogger.log(e);
        }
    }
}
