/*
 * Update listener for the sidebar collapse animation started by MainActivity.i0. On each frame it
 * sets the sidebar card's width to the animated value, from the expanded width down to the
 * collapsed one, and hides the header and all eleven menu labels.
 */
package com.zalrirel.androidtv.View.Activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class MenuHideAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity mainActivity;

    MenuHideAnimatorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because i0 builds this animator with ValueAnimator.ofInt.
        int animatedValue = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = mainActivity.sidebarCard.getLayoutParams();
        layoutParams.width = animatedValue;
        mainActivity.sidebarCard.requestLayout(); // Request layout pass

        // Hide the texts while collapsing
        mainActivity.headerText1.setVisibility(View.GONE);
        // The labels are hidden on every frame, not only the first; MenuTextAnimatorListener shows
        // the same set again when the sidebar expands.
        mainActivity.menuLabel1.setVisibility(View.GONE);
        mainActivity.menuLabel2.setVisibility(View.GONE);
        mainActivity.menuLabel3.setVisibility(View.GONE);
        mainActivity.menuLabel4.setVisibility(View.GONE);
        mainActivity.menuLabel5.setVisibility(View.GONE);
        mainActivity.menuLabel6.setVisibility(View.GONE);
        mainActivity.menuLabel10.setVisibility(View.GONE);
        mainActivity.menuLabel7.setVisibility(View.GONE);
        mainActivity.menuLabel8.setVisibility(View.GONE);
        mainActivity.menuLabel9.setVisibility(View.GONE);
        mainActivity.menuLabel11.setVisibility(View.GONE);
    }

}
