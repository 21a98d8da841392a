/*
 * One focus listener class serves three screens. Each constructor sets one of fragment, browse and
 * detail and nulls the other two. onFocusChange checks browse first, then detail, then falls back
 * to the subscription fragment. The browse and subscription cases post a runnable to their list on
 * every focus change, while the detail case acts only when focus is gained.
 */
package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.codec.HexStringCodec;

import gb.ActivityState;

import app.metadata.StringDecoderD;

import recycler.RecyclerHelper;

import texts.TextGate;

import app.cards.CardReveal;

class RecyclerFocusListener implements View.OnFocusChangeListener {
    /**
     * Set only by the subscription constructor; ScrollRunnable reads it back through its own
     * fragmentOf.
     */
    final SubscriptionFragment fragment;
    final BrowseFragment browse;
    final DetailFragment detail;

    RecyclerFocusListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
        this.browse = null;
        this.detail = null;
    }

    /** Details screen: only gaining focus reveals the cards; losing focus leaves the list untouched. */
    RecyclerFocusListener(DetailFragment detailFragment) {
        this.fragment = null;
        this.browse = null;
        this.detail = detailFragment;
    }

    /** Series grid: every focus change queues a RecyclerFocusRunnable (reveal of the first card). */
    RecyclerFocusListener(BrowseFragment browseFragment) {
        this.fragment = null;
        this.browse = browseFragment;
        this.detail = null;
    }

    /**
     * Each accessor returns its field only when its own state check passes, else null; the checks
     * differ per accessor.
     */
    public static BrowseFragment browseOf(Object obj) { return StringDecoderD.state() < 0 ? ((RecyclerFocusListener) obj).browse : null; }

    public static RecyclerView itemsRecyclerOf(Object obj) { return ActivityState.state() >= 0 ? ((BrowseFragment) obj).itemsRecycler : null; }

    public static SubscriptionFragment fragmentOf(Object listener) {
        return HexStringCodec.state() < 0 ? ((RecyclerFocusListener) listener).fragment : null;
    }

    public static RecyclerView recyclerOf(Object fragment) {
        return RecyclerHelper.state() >= 0 ? ((SubscriptionFragment) fragment).recyclerView : null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        // Browse takes precedence and ignores hasFocus, so losing focus also queues a
        // RecyclerFocusRunnable on itemsRecycler.
        if (browse != null) {
            t3.TextGate.post(itemsRecyclerOf(browseOf(this)), new RecyclerFocusRunnable(this));
            return;
        }
        if (detail != null) {
            if (hasFocus) {
                // detail.recyclerView is read directly here, with no gated accessor in between.
                CardReveal.reveal(detail.recyclerView);
            }
            return;
        }
        // Subscription case: on either focus change, a ScrollRunnable built from this listener is
        // posted to the fragment's list, and it reveals a card in the first child.
        TextGate.post(recyclerOf(fragmentOf(this)), new ScrollRunnable(RecyclerFocusListener.this));
    }
}
