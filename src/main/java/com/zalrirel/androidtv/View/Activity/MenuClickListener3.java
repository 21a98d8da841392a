/*
 * Click handler for menuCard10, the card reached through MainActivity.menuCard10(): b0 opens a new
 * DownloadListFragment and selects it with menuLabel10 and menuIcon5.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.DownloadListFragment;

class MenuClickListener3 implements View.OnClickListener {
    final MainActivity mainActivity;

    MenuClickListener3(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.b0(new DownloadListFragment(), mainActivity.menuCard10, mainActivity.menuLabel10, mainActivity.menuIcon5);
    }

}
