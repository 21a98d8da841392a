/*
 * Set on menuCard8 in h0; a click has b0 show a new PosterFragment and select card 8 with
 * menuLabel8 and menuIcon3.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.PosterFragment;

class MenuClickListener4 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener4(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new PosterFragment(), mainActivity.menuCard8, mainActivity.menuLabel8, mainActivity.menuIcon3);
    }

}
