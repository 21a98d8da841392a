/*
 * Focus listener for menuCard2 set by Z, passing the view and flag straight to MainActivity.g0 to
 * open the sidebar or highlight.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

class ItemFocusListener2 implements View.OnFocusChangeListener {
    final MainActivity mainActivity;

    ItemFocusListener2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        mainActivity.g0(v, hasFocus);
    }

}
