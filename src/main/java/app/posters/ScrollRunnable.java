/*
 * Reveals a card inside a list after the list has had time to lay out. When built from a
 * RecyclerFocusListener, it takes child 0 of the subscription list, finds a MaterialCardView in it
 * by a computed id, and reveals it. When built from a PosterResponseCallback, it takes the last
 * child of the browse items list, reveals its card and hides the browse filter card. A non-null
 * callback selects the browse path. Failures on the subscription path are only logged, while on
 * the browse path they schedule a retry after 300 ms.
 */
package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import layout.AdapterGetter;

import android.os.Handler;

import ae.PosterListHolder;

import androidx.core.view.PrefsApplyCalls;
import androidx.vectordrawable.graphics.drawable.VersionNameCalls;

import com.daimajia.androidanimations.library.fading_entrances.KeyboardHideCalls;
import com.zalrirel.androidtv.View.player.PlayerHelper;

import fb.DelayedPoster;

import fe.ViewLookup;

import app.metadata.StringDecoderF;

import u9.ViewHolderHelper;

import x6.NumberUtils;

import provider.ContextProvider;

import settings.SettingsGate;

import app.qr.CodeTextHelper;

import cards.CardReveal;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import finder.ViewFinder;

import runnables.RunnableGate;

import compare.CardCompare;

class ScrollRunnable implements Runnable {
    /**
     * Set by the focus-listener constructor and null on the browse path.
     */
    final RecyclerFocusListener recyclerFocusListener;
    /**
     * Non-null only on the browse path, where run() delegates to revealLastPoster.
     */
    final PosterResponseCallback callback;

    ScrollRunnable(RecyclerFocusListener recyclerFocusListener) {
        this.recyclerFocusListener = recyclerFocusListener;
        this.callback = null;
    }

    /**
     * Series grid: reveals the last poster card and then hides the filter card. Any failure hands
     * over to ScrollRetryRunnable.
     */
    ScrollRunnable(PosterResponseCallback posterResponseCallback) {
        this.recyclerFocusListener = null;
        callback = posterResponseCallback;
    }

    /**
     * Returns callback only when w0.RunnableGate.state() is positive; each of these accessors has
     * its own check, so they can yield null independently.
     */
    public static PosterResponseCallback callbackOf(Object obj) { return w0.RunnableGate.state() > 0 ? ((ScrollRunnable) obj).callback : null; }
    public static BrowseFragment browseOf(Object obj) { return KeyboardHideCalls.minusOneGate() < 0 ? ((PosterResponseCallback) obj).browse : null; }
    public static RecyclerView itemsRecyclerOf(Object obj) { return VersionNameCalls.minusOneGate() <= 0 ? ((BrowseFragment) obj).itemsRecycler : null; }
    /**
     * Falls back to 0 when NumberUtils' check fails; XOR with 0 leaves the id in revealLastPoster
     * as the two constants alone.
     */
    public static int countOf(Object obj) { return NumberUtils.state() >= 0 ? StringDecoderB.decode(obj) : 0; }
    public static MaterialCardView filterCardOf(Object obj) { return PrefsApplyCalls.oneGate() > 0 ? ((BrowseFragment) obj).filterCard : null; }

    public static RecyclerView recyclerOf(Object fragment) {
        return CardCompare.state() < 0 ? ((SubscriptionFragment) fragment).recyclerView : null;
    }

    /**
     * Yields 0 when ContextProvider's check fails, which drops this term from the id XOR in run().
     */
    public static int hashOf(Object value) {
        return ContextProvider.state() <= 0 ? StringDecoderB.hashCodeOf(value) : 0;
    }

    public static SubscriptionFragment fragmentOf(Object listener) {
        return SettingsGate.state() < 0 ? ((RecyclerFocusListener) listener).fragment : null;
    }

    public static RecyclerFocusListener focusListenerOf(Object runnable) {
        return RunnableGate.state() >= 0 ? ((ScrollRunnable) runnable).recyclerFocusListener : null;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The browse path returns early because the lookups below start from
        // recyclerFocusListener, which is null there.
        if (callback != null) {
            revealLastPoster();
            return;
        }
        try {
            // Any exception from this chain, such as a cast or lookup on null, is logged and
            // nothing is retried, unlike the browse path.
            View planCardLayout = AdapterGetter.childAt(RecyclerLayoutCalls.layoutManager(recyclerOf(fragmentOf(focusListenerOf(this)))), 0);
            // The id is three constants XORed with hashOf(CodeTextHelper.codeId()); if hashOf's
            // check fails, only the constants remain.
            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(planCardLayout,
                    0x7f11a26e ^ 0xe03 ^ 0x104d ^ 0xf57 ^ hashOf(CodeTextHelper.codeId()));
            CardReveal.reveal(materialCardView);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    private void revealLastPoster() {
        // The child index is StringDecoderF.getCount(PosterListHolder.getCount()) - 1, so a count
        // of 5 targets index 4 and a count of 0 gives -1.
        try {
            // last child of the list; view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(RecyclerLayoutCalls.layoutManager(itemsRecyclerOf(browseOf(callbackOf(this))))
                            , StringDecoderF.getCount(PosterListHolder.getCount()) - 1)
                    , 0x7f11aec3 ^ 0x1c3e ^ countOf(PlayerHelper.getFlags()));
            // Reveal comes before hiding the filter card; if it throws, the filter card keeps its
            // visibility and the catch hands this runnable to ScrollRetryRunnable.
            j3.CardReveal.revealCard(materialCardView);
            ad.ViewVisibility.setVisibility(filterCardOf(browseOf(callbackOf(this))), View.GONE);
        } catch (Exception ignored) {
            // retry once the list has been laid out
            DelayedPoster.postDelayed(new Handler(), new ScrollRetryRunnable(this), 300L);
        }
    }
}
