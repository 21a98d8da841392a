/*
 * Reacts to a finished request started by a DownloadShowClickListener by removing the item at that
 * listener's position from the shared list behind CardReveal and then updating the list view. When
 * the removed position was 0 it asks RecyclerHelper for the view holder at index 1. Without one,
 * it shows and reveals a fallback view, sets its state and stops. Otherwise it reveals a child
 * view of that holder. After that reveal, and for any other position, it passes the position to
 * the compare and key helpers.
 */
package app.ui6;

import app.api.ResultCallback;

import android.view.View;

import androidx.constraintlayout.motion.widget.DownloadSheetCalls;
import androidx.core.provider.SliderListCalls;
import androidx.recyclerview.widget.RecyclerView;

import app.guard.CheckGuard;

import com.google.android.gms.common.api.internal.NegativeGate;

import app.metadata.StringDecoderD;

import app.holder.ListHolder;

import app.reveal.CardReveal;

import app.keys.KeyHelper;

import app.support.StringDecoderB;

import app.ref.ViewRef;

import app.recycler.RecyclerHelper;

import app.items.ItemHelper;

import adapter.XorDecoderB;

import app.holders.ViewHolderHelper;

import app.compare.RecyclerCompare;

import app.itemview.ItemViewHelper;

import app.state.ViewStateSetter;

import app.text.SliderHelper;

import app.visibility.ViewVisibility;

class DownloadResultListener implements ResultCallback {
    final DownloadShowClickListener clickListener;

    DownloadResultListener(DownloadShowClickListener w){
        this.clickListener = w;
    }

    @Override
    public void onResult(String result, String code) {
        // Removal happens first, so every later step sees the list without the item.
        SliderListCalls.removeAt(CardReveal.getList(), getPosition(getClickListener(this)));
        if(getPosition(getClickListener(this)) == 0){
            RecyclerView.ViewHolder holder = RecyclerHelper.findViewHolder(ListHolder.get(), 1);
            if (holder == null) {
                ViewVisibility.set(ViewRef.get(), View.VISIBLE);
                CardReveal.reveal(ViewRef.get());
                ViewStateSetter.setState(XorDecoderB.decode(ListHolder.get()));
                // Returning here skips the compare and key steps below.
                return;
            }
            // the view id is masked with values resolved at runtime
            CardReveal.reveal(ViewHolderHelper.getView(ItemViewHelper.get(holder),
                    0x7f0b05e0 ^ 0xa57 ^ 0x1229 ^ 0x1072 ^ decodeInt(ItemHelper.get())
                    ^ decodeInt(SliderHelper.get())));
        }

        RecyclerCompare.apply(XorDecoderB.decode(ListHolder.get()), getPosition(getClickListener(this)));
        KeyHelper.apply(XorDecoderB.decode(ListHolder.get()), getPosition(getClickListener(this)),
                StringDecoderD.decode(CardReveal.getList()));
    }

    /**
     * Reads the position from the click listener passed as Object when the gate gives a negative
     * value, else 0; onResult calls it again at each use rather than keeping it.
     */
    public static int getPosition(Object value) {
        if (NegativeGate.minusOneGate() < 0) {
            return ((DownloadShowClickListener)value).position;
        }
        return 0;
    }

    public static int decodeInt(Object value) {
        if (DownloadSheetCalls.zeroGate() >= 0) {
            return StringDecoderB.decode(value);
        }
        return 0;
    }

    public static DownloadShowClickListener getClickListener(Object value) {
        if (CheckGuard.check() <= 0) {
            return ((DownloadResultListener)value).clickListener;
        }
        return null;
    }
}
