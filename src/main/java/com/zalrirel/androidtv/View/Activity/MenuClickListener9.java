/*
 * Click handler for menuCard7: b0 shows a new BlogFragment and moves the selection to card 7 with
 * menuLabel7 and menuIcon2.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.BlogFragment;

class MenuClickListener9 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener9(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new BlogFragment(), mainActivity.menuCard7, mainActivity.menuLabel7, mainActivity.menuIcon2);
    }

}
