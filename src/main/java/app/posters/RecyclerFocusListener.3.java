package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gb.ActivityState;

import app.metadata.StringDecoderD;

import t3.TextGate;

/**
 * Fires both when focus is gained and when it is lost. The hasFocus flag is ignored.
 */
class RecyclerFocusListener implements View.OnFocusChangeListener {
    final BrowseFragment fragment;

    RecyclerFocusListener(BrowseFragment browseFragment) {
        fragment = browseFragment;
    }

    public static BrowseFragment fragmentOf(Object obj) { return StringDecoderD.state() < 0 ? ((RecyclerFocusListener) obj).fragment : null; }

    public static RecyclerView recyclerOf(Object obj) { return ActivityState.state() >= 0 ? ((BrowseFragment) obj).recyclerView : null; }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Every focus change queues a new RecyclerFocusRunnable through TextGate.
        TextGate.post(recyclerOf(fragmentOf(this)), new RecyclerFocusRunnable(this));
    }
}
