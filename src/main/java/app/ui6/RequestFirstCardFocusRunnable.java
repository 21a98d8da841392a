/*
 * Runnable that takes the item at position 0 from a RecyclerView's layout manager, finds a child
 * inside it and passes that child, cast to MaterialCardView, to CardReveal.reveal. The child's id
 * is built from XORed constants and an index from the current StateGate state.
 */
package app.ui6;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import fe.ViewFinder;

import i.StateGate;

import app.metadata.StringDecoderD;

import j3.CardReveal;

import okhttp3.internal.publicsuffix.ObfuscatedHelperPublicSuffix;

import app.support.StringDecoderB;

import util.StringDecoder;

import u9.ModelHelper;

class RequestFirstCardFocusRunnable implements Runnable {
    final DialogHelper dialogHelper;
    final RecyclerView recyclerView;

    RequestFirstCardFocusRunnable(DialogHelper dialogHelper, RecyclerView recyclerView) {
        this.dialogHelper = dialogHelper;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        // Card inside the first item of the list
        CardReveal.reveal((MaterialCardView) ModelHelper.getView(ViewFinder.findView(ObfuscatedHelperPublicSuffix.getLayoutManager(getRecyclerView(this)), 0),
                0x7f11bda5 ^ 0x1116 ^ 0x2f9 ^ 0x43e ^ getIndex(StateGate.getState())));
    }

    public static RecyclerView getRecyclerView(Object object) {
        // The list comes back only when StringDecoderD.check() is zero or below.
        if (StringDecoderD.check() <= 0)
            return ((RequestFirstCardFocusRunnable) object).recyclerView;
        return null;
    }

    public static int getIndex(Object object) {
        // The index is delegated only when StringDecoder.check() is negative; otherwise 0 is
        // returned, which leaves the id unchanged.
        if (StringDecoder.check() < 0)
            return StringDecoderB.getIndex(object);
        return 0;
    }

}
