/*
 * Reveals a MaterialCardView found inside the owning ItemList's RecyclerView. It walks from this
 * task to its HostFocusRestoreListener, then to that listener's ItemList, then to the list's
 * layout manager, and picks a child by ChildIndex.value(). The card is looked up in that child by
 * an id built from two decoded ints XORed with constants. Any exception falls back to revealing
 * the search input.
 */
package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.ReversedHexCodec;
import com.zalrirel.androidtv.View.player.PlayerGate;
import com.google.android.material.card.MaterialCardView;

import guards.RecyclerGuard;

import finder.ViewFinder;

import ids.IdSource;

import cards.CardReveal;

import counts.CountGate;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import support.IntDecoder;

import ru.maximoff.signature.SearchInputCalls;

import indexer.ViewIndexer;

import children.ChildIndex;

class PosterFocusTask implements Runnable {
    final HostFocusRestoreListener listener;

    PosterFocusTask(HostFocusRestoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // the card's view id is computed at runtime
            CardReveal.reveal(((MaterialCardView) ViewIndexer.elementAt(ViewFinder.childAt(RecyclerLayoutCalls.layoutManager(itemListOf(ownerOf(listenerOf(this)))), ChildIndex.value()), decodeInt(IdSource.slot()) ^ 0x7f116ff5 ^ 0x12d4 ^ 0x19ec ^ 0xba7 ^ decodeInt(ReversedHexCodec.value()))));
        } catch (Exception ignored) {
            // A null from any gated lookup, a failed cast or a failed lookup lands here, so the
            // search input is revealed in place of the card.
            CardReveal.reveal(SearchInputCalls.searchInput());
        }
    }

    /**
     * Yields 0 instead of decoding when CountGate.check() is positive, which changes the computed
     * id.
     */
    public static int decodeInt(Object index) {
        return CountGate.check() <= 0 ? IntDecoder.decodeInt(index) : 0;
    }

    public static RecyclerView itemListOf(Object instance) {
        return RecyclerGuard.check() < 0 ? ((ItemList) instance).itemList : null;
    }

    /**
     * Gated like the other lookups: a negative IdSource.check() gives null, which makes the chain
     * in run throw.
     */
    public static HostFocusRestoreListener listenerOf(Object instance) {
        return IdSource.check() >= 0 ? ((PosterFocusTask) instance).listener : null;
    }

    public static ItemList ownerOf(Object instance) {
        return PlayerGate.check() < 0 ? ((HostFocusRestoreListener) instance).owner : null;
    }
}
