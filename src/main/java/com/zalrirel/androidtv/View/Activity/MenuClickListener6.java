/*
 * Set on menuCard11 in h0; a click makes b0 replace the screen with a new HomeFragment2 and select
 * menuLabel11 and menuIcon6.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.HomeFragment2;

class MenuClickListener6 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener6(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new HomeFragment2(), mainActivity.menuCard11, mainActivity.menuLabel11, mainActivity.menuIcon6);
    }

}
