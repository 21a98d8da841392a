package app.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import layout.AdapterGetter;

import provider.ContextProvider;

import settings.SettingsGate;

import app.qr.CodeTextHelper;

import cards.CardReveal;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix._u6dfu6e0u6e7u6e0;

import app.support.StringDecoderB;

import finder.ViewFinder;

import runnables.RunnableGate;

import compare.CardCompare;

/**
 * Posted by RecyclerFocusListener. It reveals the card inside the list's first child after the
 * focus change has been handled.
 */
class ScrollRunnable implements Runnable {
    final RecyclerFocusListener recyclerFocusListener;

    ScrollRunnable(RecyclerFocusListener recyclerFocusListener) {
        this.recyclerFocusListener = recyclerFocusListener;
    }

    public static RecyclerView recyclerOf(Object fragment) {
        return CardCompare.state() < 0 ? ((SubscriptionFragment) fragment).recyclerView : null;
    }

    public static int hashOf(Object value) {
        return ContextProvider.state() <= 0 ? StringDecoderB.hashCodeOf(value) : 0;
    }

    /**
     * Reads the fragment from a RecyclerFocusListener, not from a ScrollRunnable.
     */
    public static SubscriptionFragment fragmentOf(Object listener) {
        return SettingsGate.state() < 0 ? ((RecyclerFocusListener) listener).fragment : null;
    }

    public static RecyclerFocusListener focusListenerOf(Object runnable) {
        return RunnableGate.state() >= 0 ? ((ScrollRunnable) runnable).recyclerFocusListener : null;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Index 0 is the first attached child, not necessarily adapter position 0.
            View planCardLayout = AdapterGetter.childAt(_u6dfu6e0u6e7u6e0._ۣۣۤۢ(recyclerOf(fragmentOf(focusListenerOf(this)))), 0);
            // The card id is built by XOR like the ids in SubscriptionFragment. A failed hash
            // check changes it.
            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(planCardLayout,
                    0x7f11a26e ^ 0xe03 ^ 0x104d ^ 0xf57 ^ hashOf(CodeTextHelper.codeId()));
            CardReveal.reveal(materialCardView);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
