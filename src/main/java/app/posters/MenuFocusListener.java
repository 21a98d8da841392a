package app.posters;

import android.view.View;

import gates.TextGate;

class MenuFocusListener implements View.OnFocusChangeListener {
    final FeedbackFragment feedbackFragment;

    MenuFocusListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is ignored, so the card is revealed both when focus is gained and when it is
        // lost.
        TextGate.post(feedbackFragment.listView, new FocusRunnable(this));
    }
}
