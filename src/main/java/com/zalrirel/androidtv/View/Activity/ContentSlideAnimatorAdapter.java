/*
 * Runs when the sidebar collapse animation from MainActivity.i0 starts, sliding the content pane
 * back in step with it.
 */
package com.zalrirel.androidtv.View.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ContentSlideAnimatorAdapter extends AnimatorListenerAdapter {
    final MainActivity mainActivity;

    ContentSlideAnimatorAdapter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Resets the offset that MenuTextAnimatorListener applies on expand, over the same 200 ms
        // as the width animation.
        mainActivity.contentPane.animate().translationX(0).setDuration(200);
    }

}
