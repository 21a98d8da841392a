/*
 * Casts five untyped arguments to MainActivity, Fragment, CardView, TextView and ImageView and
 * passes the last four to MainActivity.b0. A mismatched type throws ClassCastException, while null
 * passes the casts. A constant -1 check value sits beside it.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class MenuScreenOpener {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Opens a sidebar screen. */
    public static void openMenuScreen(Object activity, Object fragment, Object card, Object label, Object icon) {
        ((MainActivity) activity).b0((Fragment) fragment, (CardView) card, (TextView) label, (ImageView) icon);
    }
}
