/*
 * Lifecycle listener for the sidebar expand animation in MainActivity.i0. At the start it slides
 * the content pane right by the R.integer.frm1 value over 200 ms; at the end it makes the header
 * and all eleven labels visible. Cancel and repeat do nothing.
 */
package com.zalrirel.androidtv.View.Activity;

import android.animation.Animator;
import android.view.View;

import com.zalrirel.androidtv.R;

class MenuTextAnimatorListener implements Animator.AnimatorListener {
    final MainActivity mainActivity;

    MenuTextAnimatorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onAnimationCancel(Animator animation) {
    }

    /**
     * The labels appear only once the width has reached its expanded size, so they are not laid
     * out while the sidebar is still narrow.
     */
    public void onAnimationEnd(Animator animation) {
        mainActivity.headerText1.setVisibility(View.VISIBLE);
        mainActivity.menuLabel1.setVisibility(View.VISIBLE);
        mainActivity.menuLabel2.setVisibility(View.VISIBLE);
        mainActivity.menuLabel3.setVisibility(View.VISIBLE);
        mainActivity.menuLabel4.setVisibility(View.VISIBLE);
        mainActivity.menuLabel5.setVisibility(View.VISIBLE);
        mainActivity.menuLabel6.setVisibility(View.VISIBLE);
        mainActivity.menuLabel10.setVisibility(View.VISIBLE);
        mainActivity.menuLabel7.setVisibility(View.VISIBLE);
        mainActivity.menuLabel8.setVisibility(View.VISIBLE);
        mainActivity.menuLabel9.setVisibility(View.VISIBLE);
        mainActivity.menuLabel11.setVisibility(View.VISIBLE);
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationStart(Animator animation) {
        // The integer resource is passed to translationX, so it is read as pixels;
        // ContentSlideAnimatorAdapter slides the pane back to 0.
        int frm1 = mainActivity.getResources().getInteger(R.integer.frm1);
        mainActivity.contentPane.animate().translationX(frm1).setDuration(200);
    }

}
