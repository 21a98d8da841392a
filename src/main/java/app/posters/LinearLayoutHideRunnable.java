/*
 * Makes the second attempt to reveal a LinearLayout inside the first results row;
 * LinearLayoutRevealRunnable schedules it after its first try throws. It walks revealRunnable to
 * its pageCallback and then to the this$0 fragment. Each getter returns its field only when its
 * gate check holds. After the reveal, it hides the fragment's retry card only when topIndex reads
 * 0. A failure here is logged, and no further attempt is made.
 */
package app.posters;

import app.ui.RadioListHelper;

import visibility.ViewVisibility;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.PrefsApplyCalls;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;

import com.google.android.material.card.MaterialCardView;

import app.res.JsonHelper;

import views.ViewGroupHelper;

import state.CardReveal;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import app.auth.TextDecoder;

import lists.ListGuard;

import finder.ViewFinder;

import guards.VisibilityGuard;

class LinearLayoutHideRunnable implements Runnable {

    public static SearchFragment2 getFragment(Object callback) {
        return JsonHelper.check() <= 0
                ? ((PageLoadCallback) callback).this$0
                : null;
    }

    public static RecyclerView getResultList(Object fragment) {
        return ListGuard.check() <= 0
                ? ((SearchFragment2) fragment).resultList
                : null;
    }

    public static PageLoadCallback getPageCallback(Object r) {
        return TextDecoder.check() <= 0
                ? ((LinearLayoutRevealRunnable) r).pageCallback
                : null;
    }

    public static LinearLayoutRevealRunnable getRevealRunnable(Object r) {
        return RadioListHelper.check() <= 0
                ? ((LinearLayoutHideRunnable) r).revealRunnable
                : null;
    }

    /**
     * JsonHelper.check() also gates getFragment, with <= 0 there and < 0 here; a result of exactly
     * 0 returns the fragment, but this term becomes 0.
     */
    public static int getIntOrZero(Object adapter) {
        return (JsonHelper.check() < 0) ? StringDecoderB.toInt(adapter) : 0;
    }

    /**
     * Returns 0 when PrefsApplyCalls.oneGate() is not positive, which run() treats the same as a
     * topIndex of 0, so the retry card is hidden then too.
     */
    public static int getSelectedIndex(Object contentView) {
        return PrefsApplyCalls.oneGate() > 0
                ? ((SearchFragment2) contentView).topIndex
                : 0;
    }

    public static MaterialCardView getRetryCard(Object contentView) {
        return VisibilityGuard.check() < 0
                ? ((SearchFragment2) contentView).retryCard
                : null;
    }

    /**
     * The first-attempt runnable that created this one, read through getRevealRunnable to reach
     * the shared callback.
     */
    final LinearLayoutRevealRunnable revealRunnable;

    LinearLayoutHideRunnable(LinearLayoutRevealRunnable revealRunnable) {
        this.revealRunnable = revealRunnable;
    }

    @Override
    public void run() {
        try {
            LinearLayout linearLayout;
            RecyclerView recyclerView;
            View itemView;

            // Get RecyclerView from fragment reference
            recyclerView = getResultList(
                    getFragment(
                            getPageCallback(
                                    getRevealRunnable(this))));

            // First item of the list; the view id is assembled at runtime
            itemView = ViewGroupHelper.getChildAt(RecyclerLayoutCalls.layoutManager(recyclerView), 0);
            // Child index 0 of the layout manager is used. The found view is cast to LinearLayout,
            // so a view of another type throws and is logged.
            linearLayout = (LinearLayout) ViewFinder.findViewById(itemView , 0x7f11a510 ^ 0x186a ^ 0x163a ^ 0x1f95 ^ getIntOrZero(ItemLayoutIdPart.idXorPart()));

            CardReveal.reveal(linearLayout);

            // Hide the retry card when the selected index is 0
            SearchFragment2 fragment = getFragment(
                    getPageCallback(
                            getRevealRunnable(this)));

            // The fragment is held in a local, so the index test and the retry-card lookup use the
            // same instance.
            if (getSelectedIndex(
                    fragment) == 0) {
                ViewVisibility.setVisibility(
                        getRetryCard(
                                fragment), View.GONE);
            }

        } catch (Exception e) {
            // As the last attempt, the exception is only logged, and nothing is rescheduled.
            ExceptionLogger.log(e);
        }
    }
}
