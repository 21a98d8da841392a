/*
 * Handles a click on list position i by finding the card inside that row of the FeedbackFragment's
 * list. It measures the card with ViewMath.measure and applies the result to the same card through
 * ViewHelper.setValue. Any exception, such as a failed cast or lookup, is logged and the click
 * otherwise has no effect.
 */
package app.posters;

import com.google.android.material.card.MaterialCardView;

import theme.ThemeChecks;

import lists.ListHelper;

import viewmath.ViewMath;

import logging.ExceptionLogger;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import util.ViewHelper;

import views.ViewTree;

import listeners.ItemClickListener;

class PageLoadListener implements ItemClickListener {
    final PostersLoadListener postersLoadListener;

    PageLoadListener(PostersLoadListener postersLoadListener) {
        this.postersLoadListener = postersLoadListener;
    }

    @Override
    public void onItemClick(int i) {
        try {
            // The card view id is XOR-masked with a value computed at runtime
            MaterialCardView card = (MaterialCardView) ViewTree.getChildAt(ListHelper.childAt(RecyclerLayoutCalls.layoutManager(postersLoadListener.fragment.listView), i), 0x7f11918e ^ 0x1f1 ^ 0x22f3 ^ 0x159 ^ StringDecoderB.getIndex(ThemeChecks.check()));
            // Measuring happens before the value is set, so the card receives a value taken from
            // its own current state.
            ViewHelper.setValue(card, ViewMath.measure(card));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
