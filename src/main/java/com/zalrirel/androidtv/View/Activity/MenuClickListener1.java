/*
 * Set on menuCard4 in h0; a click asks MainActivity.b0 to show a new HomeFragment and select card
 * 4 with menuLabel4 and menuIcon11.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.HomeFragment;

class MenuClickListener1 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener1(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new HomeFragment(), mainActivity.menuCard4, mainActivity.menuLabel4, mainActivity.menuIcon11);
    }

}
