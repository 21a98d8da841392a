package com.daimajia.androidanimations.library.flippers;

import com.zalrirel.androidtv.Model.RadioListModel;
import app.api.ApiEndpoints;
public class u6e5u6dfu6e6u6e0 {

    /** Hidden-string slice: not decoded, gives an empty string. */
    public static String ۦ۠ۡۡ(short[] data, int start, int length, int key) {
        return "";
    }

    public static Object _۟۟ۧۦۧ(java.util.Iterator iterator) {
        return iterator.next();
    }

    /** The last-seen icon of the sidebar. */
    public static android.widget.ImageView _ۨۨ۠ۡ(Object activity) {
        return ((com.zalrirel.androidtv.View.Activity.MainActivity) activity).menuIcon6;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int _۟ۢۢۡۢ() {
        return -1;
    }

    /** The referral submit endpoint. */
    public static String _ۣ۠ۡۧ() {
        return ApiEndpoints.submitReferral;
    }

    public static boolean _۟ۡۦۦۣ(Object model) {
        return ((RadioListModel) model).isIs_checked();
    }
}
