package com.google.firebase.analytics.connector.internal;

import com.zalrirel.androidtv.View.Activity.MainActivity;
import android.widget.ImageView;
import android.view.View;

public class _u6dfu6e2u6e4u6e0u6df {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟۟۠ۤۤ(short[] data, int offset, int length, int key) {
        return "";
    }

    public static android.content.SharedPreferences.Editor ۦ۟ۥۥ(android.content.SharedPreferences preferences) {
        return preferences.edit();
    }

    /** Gate: tested < 0, <= 0, > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int _۟ۤۧۤۤ() {
        return 1;
    }

    public static int _ۣ۟۠۠ۤ(Object view) {
        return ((View) view).getVisibility();
    }

    /** Id part of the invite count text: with the literals it makes the pinned id. */
    public static Integer _ۣۨۤۡ() {
        return 0xba65;
    }

    /** MainActivity's profile sidebar icon. */
    public static ImageView _ۣۣ۟ۡ۟(Object activity) {
        return ((MainActivity) activity).menuIcon4;
    }
}
