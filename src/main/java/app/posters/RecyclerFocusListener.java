package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.codec.HexStringCodec;

import recycler.RecyclerHelper;

import texts.TextGate;

/**
 * Posts a ScrollRunnable to the fragment's list whenever focus changes.
 */
class RecyclerFocusListener implements View.OnFocusChangeListener {
    final SubscriptionFragment fragment;

    RecyclerFocusListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    public static SubscriptionFragment fragmentOf(Object listener) {
        return HexStringCodec.state() < 0 ? ((RecyclerFocusListener) listener).fragment : null;
    }

    public static RecyclerView recyclerOf(Object fragment) {
        return RecyclerHelper.state() >= 0 ? ((SubscriptionFragment) fragment).recyclerView : null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gain and loss of focus, since hasFocus is not checked. Posting defers the
        // reveal until after the current pass.
        TextGate.post(recyclerOf(fragmentOf(this)), new ScrollRunnable(RecyclerFocusListener.this));
    }
}
