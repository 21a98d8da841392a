/*
 * Collapses the open sidebar when the panel behind it takes focus; MainActivity.b0 and the card 2
 * and 3 click handlers rely on this by requesting focus on that panel.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

class ExpandOnFocusListener implements View.OnFocusChangeListener {
    final MainActivity mainActivity;

    ExpandOnFocusListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Toggle the sidebar when it gains focus while expanded
            if (mainActivity.isSidebarExpanded) {
                // i0 sets isSidebarExpanded to false first, so a later focus gain does not toggle
                // it again.
                mainActivity.i0();
            }
        }
    }

}
