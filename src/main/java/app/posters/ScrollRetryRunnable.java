/*
 * Runs as a task that reveals the card of the last child in the browse fragment's items list and
 * then hides the fragment's filter card. The path goes from the stored scroll runnable to its
 * callback, then the fragment, its recycler and layout manager, each through a static accessor.
 * Any exception is logged and skips the remaining steps.
 */
package app.posters;

import android.view.View;

import ad.ViewVisibility;

import ae.PosterListHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.sources.SourceInfoHelper;

import fe.ViewLookup;

import app.metadata.StringDecoderF;

import ia.FlagSource;

import j3.CardReveal;

import nd.CallbackGate;

import o5.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import r8.CardGate;

import t.DecodeGate;

import app.ui8.CardUtils;

import u9.ViewHolderHelper;

import app.filepicker.StringDecoder;

import app.ui9.FragmentHelper;

class ScrollRetryRunnable implements Runnable {
    /**
     * Set once by the constructor; both lookup chains in run begin here.
     */
    final ScrollRunnable scrollRunnable;

    ScrollRetryRunnable(ScrollRunnable scrollRunnable1) {
        scrollRunnable = scrollRunnable1;
    }

    public static MaterialCardView filterCardOf(Object obj) { return CardGate.state() <= 0 ? ((BrowseFragment) obj).filterCard : null; }

    /**
     * Yields 0 when its gate check fails. Run XORs two of these results into the view id, so each
     * one alters it.
     */
    public static int countOf(Object obj) { return DecodeGate.state() <= 0 ? StringDecoderB.decode(obj) : 0; }

    public static ScrollRunnable scrollRunnableOf(Object obj) { return FragmentHelper.state() >= 0 ? ((ScrollRetryRunnable) obj).scrollRunnable : null; }

    public static PosterResponseCallback callbackOf(Object obj) { return SourceInfoHelper.state() >= 0 ? ((ScrollRunnable) obj).callback : null; }

    public static BrowseFragment fragmentOf(Object obj) { return CallbackGate.state() < 0 ? ((PosterResponseCallback) obj).browse : null; }

    public static RecyclerView recyclerOf(Object obj) { return CardUtils.state() >= 0 ? ((BrowseFragment) obj).itemsRecycler : null; }

    @Override
    public void run() {
        try {
            // last child of the list; view id is computed at runtime
            MaterialCardView materialCardView = (MaterialCardView) ViewHolderHelper.getView(ViewLookup.getChildAt(RecyclerLayoutCalls.layoutManager(recyclerOf(fragmentOf(callbackOf(scrollRunnableOf(this)))))
                    , StringDecoderF.getCount(PosterListHolder.getCount()) - 1) , 0x7f0b53eb ^ 0x1e78 ^ 0x6d7 ^ 0x2491 ^ countOf(StringDecoder.getFlags()) ^ countOf(FlagSource.getFlags()));
            CardReveal.revealCard(materialCardView);
            // Reached only after the reveal call returns without throwing.
            ViewVisibility.setVisibility(filterCardOf(fragmentOf(callbackOf(scrollRunnableOf(this)))), View.GONE);
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }
    }
}
