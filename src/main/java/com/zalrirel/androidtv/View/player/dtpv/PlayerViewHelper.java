/*
 * Reads menuCard11 from an activity passed as a plain Object; the cast throws unless it is a
 * MainActivity.
 */
package com.zalrirel.androidtv.View.player.dtpv;

import androidx.cardview.widget.CardView;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class PlayerViewHelper {
    /** The last-seen card of the sidebar. */
    public static CardView viewOf(Object activity) {
        return ((MainActivity) activity).menuCard11;
    }
}
