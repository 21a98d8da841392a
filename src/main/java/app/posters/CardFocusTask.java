/*
 * Reveals a card inside the browse fragment's item grid. When run, it walks from the held listener
 * to the fragment's item grid, takes the layout manager's child at the position IndexSource gives,
 * finds the view in that child whose id is built at runtime, and reveals it as a card. Each link
 * in that chain comes from a static accessor that reads its field only when a gate value passes,
 * and otherwise gives null or 0. A failed gate or a missing child therefore shows up as an
 * exception, which run catches and logs.
 */
package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SearchCountIdCalls;
import com.google.android.material.card.MaterialCardView;

import app.checks.CheckGate;

import app.probes.ProbeGate;

import app.wrappers.ViewWrapper;

import app.cards.CardReveal;

import app.ids.IdPart;

import app.logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.IdDecoder;

import app.finder.ViewFinder;

import app.tests.TestGate;

import app.indexes.IndexSource;

import app.progress.ProgressCompare;

class CardFocusTask implements Runnable
{
    /**
     * The listener whose browse fragment this task reaches. It is set once by the constructor and
     * read through getFocusListener.
     */
    final CardFocusListener2 listener;
    
    CardFocusTask(final CardFocusListener2 listener) {
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // Any exception from the lookup chain or the cast to MaterialCardView is caught below. A
        // missing child then leaves the card unrevealed instead of propagating out of run.
        try {
            // the card's view id is computed at runtime
            CardReveal.reveal((MaterialCardView)ViewFinder.find(ViewWrapper.getChildAt(RecyclerLayoutCalls.layoutManager(getItemsRecycler(getBrowse(getFocusListener(this)))), IndexSource.get()), 0x7f0b1f4d ^ 0xe28 ^ decodeId(IdPart.get()) ^ decodeId(ProgressCompare.get())));
        }
        catch (Exception ex) {
            ExceptionLogger.log(ex);
        }
    }
    
    /**
     * Returns the decoded int for o when CheckGate's value is non-negative, and 0 otherwise. A 0
     * leaves the other XOR terms of the id unchanged.
     */
    public static int decodeId(final Object o) {
        int n = 0;
        if (CheckGate.value() >= 0) {
            n = IdDecoder.decodeInt(o);
        }
        return n;
    }
    
    /**
     * Casts o to this task type, so any other argument throws ClassCastException. Returns null
     * when TestGate's value is positive.
     */
    public static CardFocusListener2 getFocusListener(final Object o) {
        CardFocusListener2 cardFocusListener2 = null;
        if (TestGate.value() <= 0) {
            cardFocusListener2 = ((CardFocusTask)o).listener;
        }
        return cardFocusListener2;
    }
    
    public static RecyclerView getItemsRecycler(final Object o) {
        RecyclerView recyclerView = null;
        if (SearchCountIdCalls.oneGate() >= 0) {
            recyclerView = ((BrowseFragment)o).itemsRecycler;
        }
        return recyclerView;
    }
    
    public static BrowseFragment getBrowse(final Object o) {
        BrowseFragment browse = null;
        if (ProbeGate.value() < 0) {
            browse = ((CardFocusListener2)o).browse;
        }
        return browse;
    }
}
