/*
 * Runnable that reveals a card inside one child of the category list. It reaches the list through
 * listener, then fragment. The child index comes from DimenHelper.id(), where the other two reveal
 * runnables use 0. Any Exception is logged.
 */
package app.posters;

import androidx.recyclerview.widget.RecyclerView;

import checks.ListChecks;

import com.google.android.material.card.MaterialCardView;

import commons.ExceptionLogger;

import contexts.ContextHelper;

import dimens.DimenHelper;

import finders.ViewFinder;

import focus.CompareProbe;

import hashing.StringDecoderB;

import items.ListItemHelper;

import app.ui2.MainViewHelper;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import reveal.CardReveal;

import status.StatusChecker;

import viewsets.ViewSetHelper;

class ListFocusRunnable implements Runnable {

    final ListFocusListener listener;

    ListFocusRunnable(ListFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The card id XORs a constant with two idPart hashes; idPart yields 0 when
            // CompareProbe's level is not positive.
            CardReveal.show((MaterialCardView) ViewFinder.find(ListItemHelper.childAt(RecyclerLayoutCalls.layoutManager(categoryListOf(fragmentOf(listenerOf(this)))),
                    DimenHelper.id()),
                    0x7f0b0424 ^ 0xc10 ^ idPart(MainViewHelper.seed())
                    ^ idPart(ListChecks.seed())));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Returns the listener only while ContextHelper reports a negative level.
     */
    public static ListFocusListener listenerOf(Object o) {
        return ContextHelper.level() < 0 ? ((ListFocusRunnable) o).listener : null;
    }

    public static int idPart(Object o) {
        return CompareProbe.level() > 0 ? StringDecoderB.hash(o) : 0;
    }

    /**
     * Returns the category list only while StatusChecker reports zero or below.
     */
    public static RecyclerView categoryListOf(Object o) {
        return StatusChecker.level() <= 0 ? ((CategoryFragment) o).categoryList : null;
    }

    public static CategoryFragment fragmentOf(Object o) {
        return ViewSetHelper.level() <= 0 ? ((ListFocusListener) o).fragment : null;
    }
}
