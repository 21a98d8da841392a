package app.posters;

import visibility.ViewVisibility;

import android.os.Handler;

import com.google.android.material.card.MaterialCardView;

import delay.DelayHelper;

import lists.ListHelper;

import cards.CardReveal;

import okhttp3.internal.publicsuffix._u6dfu6e0u6e7u6e0;

import app.support.StringDecoderB;

import text2.StringDecoder;

import views.ViewTree;

class HideCardRunnable implements Runnable {
    final PostersLoadListener postersLoadListener;

    HideCardRunnable(PostersLoadListener postersLoadListener) {
        this.postersLoadListener = postersLoadListener;
    }

    @Override
    public void run() {
        try {
            // The card view id is XOR-masked with a value computed at runtime
            MaterialCardView card = (MaterialCardView) ViewTree.getChildAt(ListHelper.childAt(_u6dfu6e0u6e7u6e0._ۣۣۤۢ(postersLoadListener.feedbackFragment.listView), 0), 0x7f11d8b6 ^ 0x21b5 ^ 0x1c34 ^ 0x20e7 ^ StringDecoderB.getIndex(StringDecoder.get()));
            CardReveal.reveal(card);
            FeedbackFragment feedback = postersLoadListener.feedbackFragment;
            // The first card is hidden only while retryCount is 0, and only after the reveal above
            // did not throw.
            if (feedback.retryCount == 0) ViewVisibility.setVisibility(feedback.firstCard, 8);
        } catch (Exception e) {
            // On failure, DelayedHideRunnable repeats the same first-row reveal once, 300 ms
            // later, on a new Handler.
            DelayHelper.postDelayed(new Handler(), new DelayedHideRunnable(this), 300L);
        }
    }
}
