/*
 * Clicks the card in the first laid-out row of the home fragment's list. It reaches the fragment
 * through the focus listener that owns this runnable, and any exception is logged instead of
 * propagated.
 */
package app.posters;

import j3.CardReveal;

import o5.ExceptionLogger;

import u9.ViewTraversal;

class ChildClickRunnable implements Runnable {
    final FilmsListFocusListener listFocusListener;

    ChildClickRunnable(FilmsListFocusListener listFocusListener) {
        this.listFocusListener = listFocusListener;
    }

    @Override
    public void run() {
        try {
            // the card's view id is computed at runtime
            com.google.android.material.card.MaterialCardView materialCardView = (com.google.android.material.card.MaterialCardView) ViewTraversal.getChildAt(fe.RecyclerHelper.childAt(okhttp3.internal.publicsuffix.RecyclerLayoutCalls.layoutManager(this.listFocusListener.homeFragment.recyclerView), 0), 0x7f11b25c ^ 0x8cb ^ app.support.StringDecoderB.toInt(androidx.appcompat.view.PermissionRequestCalls.idXorPart()));
            // If the id lookup returns a view that is not a MaterialCardView, the cast above
            // throws and no click happens.
            CardReveal.performClickById(materialCardView);
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }

    }
}
