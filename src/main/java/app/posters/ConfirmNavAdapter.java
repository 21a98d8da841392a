package app.posters;

import android.view.View;

import androidx.core.view.DownloadsFolderCalls;
import androidx.recyclerview.widget.RecyclerView;

import threading.TextGate;

import checks.CheckFlags;

/**
 * Reacts to every focus change, gained or lost alike. The flag z is never read.
 */
class ConfirmNavAdapter implements View.OnFocusChangeListener {
    final FeedbackFragment fragment;

    ConfirmNavAdapter(FeedbackFragment f) {
        this.fragment = f;
    }

    public static RecyclerView listViewOf(Object instance) {
        return DownloadsFolderCalls.minusOneGate() < 0 ? ((FeedbackFragment) instance).listView : null;
    }

    public static FeedbackFragment fragmentOf(Object instance) {
        return CheckFlags.level() >= 0 ? ((ConfirmNavAdapter) instance).fragment : null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        // A new CardRunnable is posted each time, so the card lookup runs later, not inside this
        // callback.
        TextGate.post(listViewOf(fragmentOf(this)), new CardRunnable(this));
    }
}
