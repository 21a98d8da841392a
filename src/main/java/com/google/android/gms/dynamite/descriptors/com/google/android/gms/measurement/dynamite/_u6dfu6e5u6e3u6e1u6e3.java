package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class _u6dfu6e5u6e3u6e1u6e3 {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int _ۢۤۥۤ() {
        return -1;
    }

    /** Opens a sidebar screen. */
    public static void _۟۟ۥ۟۠(Object activity, Object fragment, Object card, Object label, Object icon) {
        ((MainActivity) activity).b0((Fragment) fragment, (CardView) card, (TextView) label, (ImageView) icon);
    }
}
