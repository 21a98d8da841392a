/*
 * Click handler for menuCard5: b0 shows a new BrowseFragment and selects card 5 with menuLabel5
 * and menuIcon12, unless that screen is already shown.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.BrowseFragment;

class MenuClickListener2 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new BrowseFragment(), mainActivity.menuCard5, mainActivity.menuLabel5, mainActivity.menuIcon12);
    }

}
