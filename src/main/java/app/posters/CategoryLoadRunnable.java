package app.posters;

import androidx.core.widget._u6dfu6e6u6dfu6e7u6e1;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import commons.ExceptionLogger;

import contexts.ContextHelper;

import finders.ViewFinder;

import hashing.StringDecoderB;

import items.ListItemHelper;

import okhttp3.internal.publicsuffix._u6dfu6e0u6e7u6e0;
import okhttp3.internal.publicsuffix._u6dfu6e3u6e7u6e5;

import resourceids.ResourceIdHelper;

import reveal.CardReveal;

import ui.styling.UiFlagResolver;

/**
 * Reveals the first card once page 0 has loaded and focus has moved to the list.
 */
class CategoryLoadRunnable implements Runnable {

    final CategoryLoadCallback callback;

    CategoryLoadRunnable(CategoryLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // reveal the card of the first list item
            CardReveal.show((MaterialCardView) ViewFinder.find(ListItemHelper.childAt(_u6dfu6e0u6e7u6e0._ۣۣۤۢ(categoryListOf(fragmentOf(callbackOf(this)))),
                    0),
                    0x7f0b79ea ^ 0xda1 ^ idPart(UiFlagResolver.seed())
                    ^ idPart(ResourceIdHelper.seed())));
        } catch (Exception e) {
            // Any exception, for instance when no child exists yet at index 0, is logged and the
            // reveal is skipped.
            ExceptionLogger.log(e);
        }
    }

    public static int idPart(Object o) {
        // Hashes only when ContextHelper's level is zero or negative; otherwise this returns 0.
        return ContextHelper.level() <= 0 ? StringDecoderB.hash(o) : 0;
    }

    public static CategoryFragment fragmentOf(Object o) {
        // Returns the fragment only when the gate is non-negative; otherwise the list lookup gets
        // null and throws inside run's try.
        return _u6dfu6e3u6e7u6e5._ۡ۠ۨۧ() >= 0 ? ((CategoryLoadCallback) o).fragment : null;
    }

    public static CategoryLoadCallback callbackOf(Object o) {
        return _u6dfu6e6u6dfu6e7u6e1._۟ۦ۠۟۠() < 0 ? ((CategoryLoadRunnable) o).callback : null;
    }

    public static RecyclerView categoryListOf(Object o) {
        return CardReveal.level() >= 0 ? ((CategoryFragment) o).categoryList : null;
    }
}
