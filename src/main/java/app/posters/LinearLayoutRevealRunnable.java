/*
 * Makes the first attempt to reveal the LinearLayout in the first results row. It then hides the
 * fragment's retry card when topIndex reads 0. The fragment comes from pageCallback's this$0
 * field, and each hop goes through a getter that returns null, or 0 for the index, when its gate
 * fails. On any exception, it posts a LinearLayoutHideRunnable wrapping this instance on a new
 * Handler, 300 ms later. That runnable repeats the same steps and only logs a second failure.
 */
package app.posters;

import dvb.CardGuard;

import visibility.ViewVisibility;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.BaseContextCalls;
import androidx.core.provider.SliderListCalls;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import timing.DelayHelper;

import views.ViewGroupHelper;

import state.CardReveal;

import counts.CountGuard;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import flags.FlagCheck;

import finder.ViewFinder;

import scrolling.ScrollGuard;

import parents.ParentGuard;

import selection.SelectionGuard;

class LinearLayoutRevealRunnable implements Runnable {

    public static PageLoadCallback getPageCallback(Object r) {
        return ScrollGuard.check() >= 0
                ? ((LinearLayoutRevealRunnable) r).pageCallback
                : null;
    }

    public static SearchFragment2 getFragment(Object callback) {
        return ParentGuard.check() >= 0
                ? ((PageLoadCallback) callback).this$0
                : null;
    }

    public static RecyclerView getResultList(Object fragment) {
        return SliderListCalls.zeroGate() <= 0
                ? ((SearchFragment2) fragment).resultList
                : null;
    }

    public static int getIntOrZero(Object adapter) {
        return (CountGuard.check() <= 0) ? StringDecoderB.toInt(adapter) : 0;
    }

    /**
     * The gate is SelectionGuard.check() < 0; otherwise 0 is returned, which passes the == 0 test
     * in run() and hides the retry card.
     */
    public static int getSelectedIndex(Object contentView) {
        return SelectionGuard.check() < 0
                ? ((SearchFragment2) contentView).topIndex
                : 0;
    }

    /**
     * Returns the card only when CardGuard.check() is positive, otherwise null, and that value is
     * what reaches setVisibility.
     */
    public static MaterialCardView getRetryCard(Object contentView) {
        return CardGuard.check() > 0
                ? ((SearchFragment2) contentView).retryCard
                : null;
    }

    /**
     * Read here and, through LinearLayoutHideRunnable.getPageCallback, by the retry, so both
     * attempts act on the same fragment.
     */
    final PageLoadCallback pageCallback;

    LinearLayoutRevealRunnable(PageLoadCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public void run() {
        // Any exception from the lookups, the LinearLayout cast or the UI calls falls to the catch
        // and schedules the retry instead of being logged.
        try {
            LinearLayout linearLayout;
            RecyclerView recyclerView;
            View itemView;

            // Get RecyclerView from fragment reference
            recyclerView = getResultList(
                    getFragment(
                            getPageCallback(
                                    (this))));

            // First item of the list; the view id is assembled at runtime
            itemView = ViewGroupHelper.getChildAt(RecyclerLayoutCalls.layoutManager(recyclerView), 0);
            linearLayout = (LinearLayout) ViewFinder.findViewById(itemView , 0x7f0b0da1 ^ 0x1a1f ^ 0x1ef6 ^ getIntOrZero(BaseContextCalls.idXorPart()) ^ getIntOrZero(FlagCheck.getFlags()));

            // The reveal precedes the index check; if it throws, the retry card is left as is, and
            // the delayed attempt runs both steps again.
            CardReveal.reveal(linearLayout);

            // Hide the retry card when the selected index is 0
            SearchFragment2 fragment = getFragment(
                    getPageCallback(
                            (this)));

            if (getSelectedIndex(
                    fragment) == 0) {
                ViewVisibility.setVisibility(
                        getRetryCard(
                                fragment), View.GONE);
            }

        } catch (Exception e) {
            // Retry after a short delay
            DelayHelper.postDelayed(
                    new Handler(),
                    new LinearLayoutHideRunnable(this),
                    300L);
        }
    }
}
