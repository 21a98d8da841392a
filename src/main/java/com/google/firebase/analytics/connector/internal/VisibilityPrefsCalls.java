package com.google.firebase.analytics.connector.internal;

import com.zalrirel.androidtv.View.Activity.MainActivity;
import android.widget.ImageView;
import android.view.View;

public class VisibilityPrefsCalls {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    public static android.content.SharedPreferences.Editor edit(android.content.SharedPreferences preferences) {
        return preferences.edit();
    }

    /** Gate: tested < 0, <= 0, > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    public static int visibility(Object view) {
        return ((View) view).getVisibility();
    }

    /** Id part of the invite count text: with the literals it makes the pinned id. */
    public static Integer idXorPart() {
        return 0xba65;
    }

    /** MainActivity's profile sidebar icon. */
    public static ImageView profileMenuIcon(Object activity) {
        return ((MainActivity) activity).menuIcon4;
    }
}
