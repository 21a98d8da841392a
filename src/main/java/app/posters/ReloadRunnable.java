/*
 * Runs 300 ms after SubscriptionCallback has handled the plans response. It scrolls the
 * subscription list back to position 0 and then reveals the view from ValueHelper.value(). It
 * reaches the list by walking runnable, then callback, then fragment, then recyclerView, each
 * through a gated accessor that yields null when its check fails.
 */
package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import gating.RecyclerGate;

import com.google.android.gms.common.annotation.MenuLabelSignInCalls;

import values.ValueHelper;

import cards.CardReveal;

import app.transition.KeyboardHelper;

import scrolling.ScrollHelper;

class ReloadRunnable implements Runnable {
    final SubscriptionCallback subscriptionCallback;

    ReloadRunnable(SubscriptionCallback subscriptionCallback) {
        this.subscriptionCallback = subscriptionCallback;
    }

    public static SubscriptionFragment fragmentOf(Object callback) {
        // Reads SubscriptionCallback's fragment field, the second link in the chain that run()
        // walks.
        return MenuLabelSignInCalls.xorCodeGate() <= 0 ? ((SubscriptionCallback) callback).fragment : null;
    }

    public static SubscriptionCallback callbackOf(Object runnable) {
        return KeyboardHelper.state() >= 0 ? ((ReloadRunnable) runnable).subscriptionCallback : null;
    }

    public static RecyclerView recyclerOf(Object fragment) {
        return RecyclerGate.state() <= 0 ? ((SubscriptionFragment) fragment).recyclerView : null;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Scrolling happens before the reveal, so the revealed view is shown with the list at its
        // start.
        ScrollHelper.scrollTo(recyclerOf(fragmentOf(callbackOf(this))), 0);
        CardReveal.reveal(ValueHelper.value());
    }
}
