/*
 * Update listener for the sidebar expand animation from MainActivity.i0: each frame writes the
 * animated width into the sidebar card's layout params, growing it from the collapsed width to 190
 * dp.
 */
package com.zalrirel.androidtv.View.Activity;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class SidebarWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity mainActivity;

    SidebarWidthAnimatorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = mainActivity.sidebarCard.getLayoutParams();
        layoutParams.width = animatedValue;
        // The params are changed in place, so requestLayout is needed for the new width to be
        // measured.
        mainActivity.sidebarCard.requestLayout(); // Request layout pass
    }

}
