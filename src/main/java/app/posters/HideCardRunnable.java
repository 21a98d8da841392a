/*
 * Runs in one of two modes, fixed by the constructor used. With a PostersLoadListener it works on
 * the FeedbackFragment's list. With a DelayedCardReveal it walks from DelayedCardReveal to
 * PosterResponseCallback to BrowseFragment to the items RecyclerView through the static accessors.
 * Each mode reveals the card in the first row and then may hide one card. On failure, the feedback
 * mode schedules one retry through DelayedHideRunnable, while the series mode only logs.
 */
package app.posters;

import android.view.View;

import visibility.ViewVisibility;

import android.os.Handler;

import com.google.android.material.card.MaterialCardView;

import delay.DelayHelper;

import lists.ListHelper;

import cards.CardReveal;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import text2.StringDecoder;

import views.ViewTree;

import app.util.TimeUtils;

import androidx.core.view.DownloadsFolderCalls;
import androidx.media.FragmentArgumentCalls;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.TextHelperD;

import fe.ViewLookup;

import app.util4.StringHelper;

import md.CardCheck;

import o5.ExceptionLogger;

import app.text5.StringLookup;

import pb.CountCheck;

import u9.ViewHolderHelper;

/**
 * Reveals the first card of a freshly loaded grid, then hides the previous-page card on the first
 * page: for the genre list (PostersLoadListener) and for the series grid (DelayedCardReveal).
 */
class HideCardRunnable implements Runnable {
    /**
     * Exactly one of these two fields is non-null, and run() picks the mode by testing
     * delayedReveal.
     */
    final PostersLoadListener postersLoadListener;
    final DelayedCardReveal delayedReveal;

    HideCardRunnable(PostersLoadListener postersLoadListener) {
        this.postersLoadListener = postersLoadListener;
        this.delayedReveal = null;
    }

    HideCardRunnable(DelayedCardReveal delayedCardReveal) {
        this.postersLoadListener = null;
        delayedReveal = delayedCardReveal;
    }

    /**
     * Each static accessor returns its field only when its gate check passes, and null or 0
     * otherwise. runForSeries feeds each result straight into the next accessor, so an exception
     * anywhere along the chain ends up in its catch.
     */
    public static DelayedCardReveal revealOf(Object obj) { return FragmentArgumentCalls.minusOneGate() < 0 ? ((HideCardRunnable) obj).delayedReveal : null; }

    public static PosterResponseCallback callbackOf(Object obj) { return TimeUtils.state() <= 0 ? ((DelayedCardReveal) obj).callback : null; }

    public static BrowseFragment fragmentOf(Object obj) { return TextHelperD.state() >= 0 ? ((PosterResponseCallback) obj).browse : null; }

    public static RecyclerView recyclerOf(Object obj) { return DownloadsFolderCalls.minusOneGate() < 0 ? ((BrowseFragment) obj).itemsRecycler : null; }

    /**
     * The result becomes the runtime part of the series card's view id, not a count of items.
     */
    public static int countOf(Object obj) { return StringLookup.state() >= 0 ? StringDecoderB.decode(obj) : 0; }

    public static MaterialCardView filterCardOf(Object obj) { return CardCheck.state() <= 0 ? ((BrowseFragment) obj).filterCard : null; }

    /**
     * Gives 0 when the check fails, and the emptiness test below treats that exactly like the
     * first page.
     */
    public static int itemCountOf(Object obj) { return CountCheck.state() >= 0 ? ((BrowseFragment) obj).pageIndex : 0; }

    @Override
    public void run() {
        // The early return keeps the feedback path below from dereferencing the null
        // postersLoadListener.
        if (delayedReveal != null) {
            runForSeries();
            return;
        }
        try {
            // The card view id is XOR-masked with a value computed at runtime
            MaterialCardView card = (MaterialCardView) ViewTree.getChildAt(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(postersLoadListener.fragment.listView), 0), 0x7f11d8b6 ^ 0x21b5 ^ 0x1c34 ^ 0x20e7 ^ StringDecoderB.getIndex(StringDecoder.get()));
            CardReveal.reveal(card);
            FeedbackFragment feedback = postersLoadListener.fragment;
            // firstCard is hidden only while retryCount is zero, and any other value leaves it
            // visible.
            if (feedback.retryCount == 0) ViewVisibility.setVisibility(feedback.firstCard, View.GONE);
        } catch (Exception e) {
            // Any exception from the lookup, cast or reveal schedules exactly one retry, 300 ms
            // later, on a Handler bound to the current thread's Looper.
            DelayHelper.postDelayed(new Handler(), new DelayedHideRunnable(this), 300L);
        }
    }

    private void runForSeries() {
        try {
            // view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(RecyclerLayoutCalls.layoutManager(recyclerOf(fragmentOf(callbackOf(revealOf(this))))), 0)
                    , 0x7f11831c ^ 0xa85 ^ 0x2657 ^ countOf(StringHelper.getFlags()));
            j3.CardReveal.revealCard(materialCardView);
            BrowseFragment browseFragment = fragmentOf(callbackOf(revealOf(this)));
            // Only a pageIndex of 0 hides filterCard, and itemCountOf also yields 0 when its gate
            // fails.
            if (itemCountOf(browseFragment) == 0) {
                ad.ViewVisibility.setVisibility(filterCardOf(browseFragment), View.GONE);
            }
        } catch (Exception exception) {
            // The series mode has no delayed retry, so a failure here just ends the reveal.
            ExceptionLogger.log(exception);
        }
    }
}
