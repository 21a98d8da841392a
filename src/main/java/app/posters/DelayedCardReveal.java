/*
 * A Runnable that reveals the card inside the item grid's first child. If the browse fragment is
 * on page index 0, it then hides the filter card. The chain callback, browse fragment, recycler,
 * layout manager, child 0, then view by computed id is built from gated static accessors, each
 * returning null or 0 when its gate fails. PosterResponseCallback schedules this task on the grid
 * after a non-empty page has loaded. If any step throws, run posts a HideCardRunnable wrapping
 * this task to run after 300 ms.
 */
package app.posters;

import android.view.View;

import app.views.ViewVisibility;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.PosterFocusCalls;

import app.guards.Checker;

import app.handlers.DelayHelper;

import app.wrappers.ViewWrapper;

import app.state.Probe;

import app.cards.CardReveal;

import app.bounds.Bounds;

import app.counters.Counter;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.IdDecoder;

import adapter.AdapterGate;

import app.limits.Limit;

import app.finder.ViewFinder;

class DelayedCardReveal implements Runnable
{
    /**
     * The callback whose browse fragment this task reaches. It is set once by the constructor.
     */
    final PosterResponseCallback callback;
    
    DelayedCardReveal(final PosterResponseCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void run() {
        try {
            // the card's view id is computed at runtime
            CardReveal.reveal((MaterialCardView)ViewFinder.find(ViewWrapper.getChildAt(RecyclerLayoutCalls.layoutManager(getItemsRecycler(getBrowse(getCallback(this)))), 0), 0x7f0bced4 ^ 0x12de ^ decodeId(PosterFocusCalls.idXorPart())));
            final BrowseFragment browse = getBrowse(getCallback(this));
            // Index 0 is shown to the user as page 1. This hide happens only after the reveal
            // succeeds, because an exception in the reveal skips straight to the catch.
            if (getPageIndex(browse) == 0) {
                ViewVisibility.setVisibility(getFilterCard(browse), View.GONE);
            }
        }
        catch (Exception ex) {
            // A no-argument Handler binds to the calling thread's Looper, so the fallback runs on
            // this same thread 300 ms later. The exception itself is not logged on this path.
            DelayHelper.postDelayed(new Handler(), new HideCardRunnable(this), 300L);
        }
    }
    
    public static PosterResponseCallback getCallback(final Object o) {
        PosterResponseCallback posterResponseCallback = null;
        if (Probe.value() < 0) {
            posterResponseCallback = ((DelayedCardReveal)o).callback;
        }
        return posterResponseCallback;
    }
    
    public static BrowseFragment getBrowse(final Object o) {
        BrowseFragment browse = null;
        if (Counter.value() <= 0) {
            browse = ((PosterResponseCallback)o).browse;
        }
        return browse;
    }
    
    public static RecyclerView getItemsRecycler(final Object o) {
        RecyclerView recyclerView = null;
        if (AdapterGate.value() > 0) {
            recyclerView = ((BrowseFragment)o).itemsRecycler;
        }
        return recyclerView;
    }
    
    /**
     * Returns 0 when Bounds' value is not positive, which makes run treat the fragment as being on
     * the first page.
     */
    public static int getPageIndex(final Object o) {
        int i = 0;
        if (Bounds.value() > 0) {
            i = ((BrowseFragment)o).pageIndex;
        }
        return i;
    }
    
    /**
     * Gives 0 when Checker's value is negative, which leaves the id as just the two constants
     * XORed together.
     */
    public static int decodeId(final Object o) {
        int i = 0;
        if (Checker.value() >= 0) {
            i = IdDecoder.decodeInt(o);
        }
        return i;
    }
    
    public static MaterialCardView getFilterCard(final Object o) {
        MaterialCardView materialCardView = null;
        if (Limit.value() >= 0) {
            materialCardView = ((BrowseFragment)o).filterCard;
        }
        return materialCardView;
    }
}
