/*
 * Runnable that reveals a card found in the first child of the owner's item list and, when the
 * owner's page index is 0, sets the owner's "all" card to GONE, logging any exception. It reaches
 * the listener, its owner and the owner's fields through static accessors. Each accessor returns
 * the field only when a separate class's sign check passes, otherwise null or 0.
 */
package app.posters;

import app.settings.ConfigStrings;

import visibility.ViewVisibility;

import android.view.View;

import config.ConfigGate;

import com.google.android.gms.auth.api.signin.internal.PurchaseBodyTextGate;
import com.google.android.material.card.MaterialCardView;

import children.ChildFinder;

import lists.ListCheck;

import state.CardReveal;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import lookup.ViewLookup;

import order.OrderProbe;

import compare.CardCompare;
import compare.ResourceCheck;

class DelayedHideTask implements Runnable {

    final PostersResponseListener listener;

    DelayedHideTask(PostersResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Failures from the lookup chain or the casts are logged instead of escaping run.
        try {
            // Looks up the card inside the first item of the list.
            MaterialCardView preferencesCard = (MaterialCardView) ViewLookup.findViewById(
                    ChildFinder.getChildAt(RecyclerLayoutCalls.layoutManager(itemListOf(ownerOf(listenerOf(this)))), 0),
                    0x7f11c17d ^ 0xa54 ^ 0xe1b ^ idOffset(OrderProbe.current()));
            // The reveal is applied before the page check, so it happens on every page.
            CardReveal.apply(preferencesCard);
            ItemList owner = ownerOf(listenerOf(this));
            // A failed gate in pageIndexOf also yields 0, so the card is hidden then too.
            if (pageIndexOf(owner) == 0) {
                ViewVisibility.setVisibility(allCardOf(owner), View.GONE);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static int pageIndexOf(Object list) {
        return ConfigGate.sign() < 0 ? ((ItemList) list).pageIndex : 0;
    }

    /**
     * The result is XORed into the view id above; it is 0 when the gate fails.
     */
    public static int idOffset(Object value) {
        return ResourceCheck.sign() > 0 ? StringDecoderB.decodeInt(value) : 0;
    }

    public static com.google.android.material.card.MaterialCardView allCardOf(Object list) {
        return PurchaseBodyTextGate.minusOneGate() < 0 ? ((ItemList) list).allCard : null;
    }

    public static androidx.recyclerview.widget.RecyclerView itemListOf(Object list) {
        return ListCheck.sign() < 0 ? ((ItemList) list).itemList : null;
    }

    public static app.posters.PostersResponseListener listenerOf(Object task) {
        return ConfigStrings.sign() > 0 ? ((DelayedHideTask) task).listener : null;
    }

    public static app.posters.ItemList ownerOf(Object listener) {
        // Unlike the other gates, a sign of exactly 0 still passes here.
        return CardCompare.sign() <= 0 ? ((PostersResponseListener) listener).owner : null;
    }
}
