/*
 * Focus listener that ignores every change; MainActivity.D installs it on menuCard1 while
 * fragments swap, until Z restores the usual listener.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

class NoOpFocusListener implements View.OnFocusChangeListener {
    final MainActivity mainActivity;

    NoOpFocusListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // No-op focus listener
    }

}
