/*
 * Runnable posted by CardFocusListener's category branch. It walks runnable to listener to
 * fragment to category list, takes child 0 of the list's layout manager, finds a card inside it by
 * a computed view id and reveals it. Any Exception on the way, such as a missing child or a failed
 * cast, is logged instead of propagating.
 */
package app.posters;

import androidx.core.graphics.BrowseCardIdParts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import commons.ExceptionLogger;

import counts.ViewCountHelper;

import dimens.DimenSeed;

import finders.ViewFinder;

import hashing.StringDecoderB;

import items.ListItemHelper;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import resources.ResourceHelper;

import reveal.CardReveal;

import state.StateHolder;

import app.strings.StringUtil;

class CardFocusRunnable implements Runnable {

    final CardFocusListener listener;

    CardFocusRunnable(CardFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The view id XORs a constant with two idPart hashes; when an idPart check fails that term
        // becomes 0 and the id changes accordingly.
        try {
            // reveal the card of the first list item
            CardReveal.show((MaterialCardView) ViewFinder.find(ListItemHelper.childAt(RecyclerLayoutCalls.layoutManager(categoryListOf(fragmentOf(listenerOf(this)))),
                    0),
                    0x7f0b63e0 ^ 0x162 ^ idPart(DimenSeed.seed())
                    ^ idPart(BrowseCardIdParts.idXorPart2())));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * First link of the chain run uses: runnable, listener, fragment, category list.
     */
    public static CardFocusListener listenerOf(Object o) {
        return StateHolder.level() <= 0 ? ((CardFocusRunnable) o).listener : null;
    }

    public static CategoryFragment fragmentOf(Object o) {
        return StringUtil.level() <= 0 ? ((CardFocusListener) o).fragment : null;
    }

    /**
     * Yields the hash of its argument while ViewCountHelper's level is positive, otherwise 0.
     */
    public static int idPart(Object o) {
        return ViewCountHelper.level() > 0 ? StringDecoderB.hash(o) : 0;
    }

    public static RecyclerView categoryListOf(Object o) {
        return ResourceHelper.level() >= 0 ? ((CategoryFragment) o).categoryList : null;
    }
}
