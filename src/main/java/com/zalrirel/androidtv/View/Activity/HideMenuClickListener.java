/*
 * Set on the sidebar card in h0; a click calls MainActivity.i0, which opens a collapsed sidebar
 * and closes an open one.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

class HideMenuClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    HideMenuClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.i0();
    }

}
