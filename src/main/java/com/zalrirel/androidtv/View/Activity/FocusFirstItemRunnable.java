/*
 * Posted from MainActivity.onCreate to move focus onto HomeFragment3's static slider pager shortly
 * after the home screen is committed.
 */
package com.zalrirel.androidtv.View.Activity;

import app.posters.HomeFragment3;

class FocusFirstItemRunnable implements Runnable {
    final MainActivity mainActivity;

    FocusFirstItemRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void run() {
        HomeFragment3.sliderPager.requestFocus();
    }

}
