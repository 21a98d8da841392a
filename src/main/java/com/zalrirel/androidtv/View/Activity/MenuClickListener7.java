/*
 * Click handler for menuCard1: b0 shows a new ItemList and selects card 1 with menuLabel1 and
 * menuIcon8; an already-shown ItemList only collapses the sidebar.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.ItemList;

class MenuClickListener7 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener7(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new ItemList(), mainActivity.menuCard1, mainActivity.menuLabel1, mainActivity.menuIcon8);
    }

}
