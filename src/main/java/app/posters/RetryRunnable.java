/*
 * Reveals the card in the last row of the FeedbackFragment's list and then hides firstCard, with
 * no retryCount check. If any step throws, it posts a RetryExitRunnable 300 ms later. That
 * runnable repeats the same lookup once and logs instead of retrying again.
 */
package app.posters;

import android.view.View;

import visibility.ViewVisibility;

import holders.PosterListHolder;

import android.os.Handler;

import com.daimajia.androidanimations.library.bouncing_entrances.RequestInputIdParts;
import com.google.android.material.card.MaterialCardView;

import delay.DelayHelper;

import lists.ListHelper;

import app.metadata.StringDecoderD;

import cards.CardReveal;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import views.ViewTree;

class RetryRunnable implements Runnable {
    final PostersLoadListener postersLoadListener;

    RetryRunnable(PostersLoadListener postersLoadListener) {
        this.postersLoadListener = postersLoadListener;
    }

    @Override
    public void run() {
        try {
            // The card view id is XOR-masked with a value computed at runtime
            MaterialCardView card = (MaterialCardView) ViewTree.getChildAt(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(postersLoadListener.fragment.listView), StringDecoderD.getIndex(PosterListHolder.size()) - 1), 0x7f11d2a8 ^ 0x1a47 ^ 0xd14 ^ StringDecoderB.getIndex(RequestInputIdParts.idXorPart()));
            CardReveal.reveal(card);
            // This hide runs only after a successful reveal, because an exception jumps straight
            // to the catch.
            ViewVisibility.setVisibility(postersLoadListener.fragment.firstCard, View.GONE);
        } catch (Exception e) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            DelayHelper.postDelayed(new Handler(), new RetryExitRunnable(this), 300L);
        }
    }
}
