/*
 * Handles clicks on the panel behind the sidebar by calling MainActivity.i0, which toggles the
 * sidebar open or shut.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

class CollapseClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    CollapseClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.i0();
    }

}
