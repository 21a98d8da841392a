/*
 * Runs one step over a RecyclerView: it takes the layout manager's first child, looks up a view
 * inside it by a computed id, casts that view to MaterialCardView and passes it to
 * CardReveal.reveal.
 */
package app.ui6;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.viewgroup.ViewGroupLookup;

import app.reveal.CardReveal;

import app.crypto.BuyHistoryCodec;

import app.keys.ResourceKeys;

import app.lists.ListCheck;

import app.logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import app.lookup.ViewLookup;

class RecyclerRefreshTask implements Runnable {

      final DialogHelper owner;
      final RecyclerView recyclerView;

      RecyclerRefreshTask(DialogHelper onwer, RecyclerView recyclerView) {
        this.owner = onwer;
        this.recyclerView = recyclerView;
    }

      public static RecyclerView getRecycler(Object owner) {
        return ListCheck.state() < 0 ? ((RecyclerRefreshTask) owner).recyclerView : null;
    }

      public static int getOffset(Object o) {
        // When BuyHistoryCodec.state() is negative, no decoding happens and 0 comes back. The XOR
        // id then reduces to the two constants alone.
        return BuyHistoryCodec.state() >= 0 ? StringDecoderB.decode(o) : 0;
    }

    @Override
    public void run() {
        // Any exception in the lookup chain is logged and run returns normally. This includes a
        // ClassCastException when the found view is not a MaterialCardView.
        try {
            RecyclerView recycler = getRecycler(this);
            CardReveal.reveal((MaterialCardView) ViewLookup.find(ViewGroupLookup.getChild(RecyclerLayoutCalls.layoutManager(recycler), 0),
                    0x7f11a5e4 ^ 0x18b5 ^ getOffset(ResourceKeys.token())));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
