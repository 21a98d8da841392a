/*
 * Runnable that CategoryLoadCallback posts after the first page loads. It goes from runnable to
 * callback to fragment to category list, takes child 0 of the layout manager, finds a card in it
 * by a computed id and reveals it. Failures such as a missing child are logged.
 */
package app.posters;

import androidx.core.widget.CategoryLoadGate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import commons.ExceptionLogger;

import contexts.ContextHelper;

import finders.ViewFinder;

import hashing.StringDecoderB;

import items.ListItemHelper;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;
import okhttp3.internal.publicsuffix.TextReplaceCalls;

import resourceids.ResourceIdHelper;

import reveal.CardReveal;

import ui.styling.UiFlagResolver;

class CategoryLoadRunnable implements Runnable {

    final CategoryLoadCallback callback;

    CategoryLoadRunnable(CategoryLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // If the list has no attached child yet or the id resolves to no card, the resulting
        // exception is caught and logged.
        try {
            // reveal the card of the first list item
            CardReveal.show((MaterialCardView) ViewFinder.find(ListItemHelper.childAt(RecyclerLayoutCalls.layoutManager(categoryListOf(fragmentOf(callbackOf(this)))),
                    0),
                    0x7f0b79ea ^ 0xda1 ^ idPart(UiFlagResolver.seed())
                    ^ idPart(ResourceIdHelper.seed())));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Hash of the seed while ContextHelper reports zero or below, otherwise 0, which drops that
     * term from the XORed id.
     */
    public static int idPart(Object o) {
        return ContextHelper.level() <= 0 ? StringDecoderB.hash(o) : 0;
    }

    public static CategoryFragment fragmentOf(Object o) {
        return TextReplaceCalls.oneGate() >= 0 ? ((CategoryLoadCallback) o).fragment : null;
    }

    /**
     * Returns the posting callback only while CategoryLoadGate reports a negative value.
     */
    public static CategoryLoadCallback callbackOf(Object o) {
        return CategoryLoadGate.minusOneGate() < 0 ? ((CategoryLoadRunnable) o).callback : null;
    }

    public static RecyclerView categoryListOf(Object o) {
        return CardReveal.level() >= 0 ? ((CategoryFragment) o).categoryList : null;
    }
}
