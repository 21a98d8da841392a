/*
 * Click handler for the profile card, menuCard9: b0 shows a new MenuFragment, and selecting card 9
 * also turns the expiry texts yellow through d0.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.MenuFragment;

class MenuClickListener5 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener5(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new MenuFragment(), mainActivity.menuCard9, mainActivity.menuLabel9, mainActivity.menuIcon4);
    }

}
