/*
 * Handles an item click by finding the card inside the clicked row of the home fragment's list and
 * starting an animation made for that card. Failures in the lookup or the animation are logged and
 * ignored.
 */
package app.posters;

import g2.ItemClickListener;

import o5.ExceptionLogger;

import util.ViewHelper;

import u9.ViewTraversal;

class CardPageListener implements ItemClickListener {

    final PosterResponseHandler posterResponseHandler;

    CardPageListener(PosterResponseHandler posterResponseHandler) {
        this.posterResponseHandler = posterResponseHandler;
    }

    @Override
    public void onItemClick(int i) {
        try {
            // The clicked index i is used directly as the layout manager's child position, so it
            // must name a row that is currently laid out. The card id is formed by XOR of
            // constants with two runtime flag values.
            com.google.android.material.card.MaterialCardView materialCardView = (com.google.android.material.card.MaterialCardView) ViewTraversal.getChildAt(fe.RecyclerHelper.childAt(okhttp3.internal.publicsuffix.RecyclerLayoutCalls.layoutManager(this.posterResponseHandler.homeFragment.recyclerView), i), 0x7f0b2405 ^ 0x2452 ^ 0x19c ^ 0x18bf ^ (app.support.StringDecoderB.toInt(app.ui7.TextHelper.checkFlag()) ^ app.support.StringDecoderB.toInt(strdecode.second.StringDecoderD.checkFlag())));
            // The animation is built from the same card it is started on.
            ViewHelper.startAnimation(materialCardView, lb.AnimationFactory.create(materialCardView));
        } catch (Exception exception) {
            ExceptionLogger.log(exception);
        }

    }
}
