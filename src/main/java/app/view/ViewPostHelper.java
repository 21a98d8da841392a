package app.view;

import android.view.View;

public class ViewPostHelper {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
    public static boolean post(Object view, Object action) {
        return ((View) view).post((Runnable) action);
    }
}
