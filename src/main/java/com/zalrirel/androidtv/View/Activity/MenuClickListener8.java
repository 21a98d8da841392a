/*
 * Set on menuCard6 in h0; a click asks b0 to show a new CategoryFragment and select card 6 with
 * menuLabel6 and menuIcon1.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.CategoryFragment;

class MenuClickListener8 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener8(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new CategoryFragment(), mainActivity.menuCard6, mainActivity.menuLabel6, mainActivity.menuIcon1);
    }

}
