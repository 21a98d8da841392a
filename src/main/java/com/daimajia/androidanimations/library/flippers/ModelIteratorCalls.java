package com.daimajia.androidanimations.library.flippers;

import com.zalrirel.androidtv.Model.RadioListModel;
import app.api.ApiEndpoints;
public class ModelIteratorCalls {

    /** Hidden-string slice: not decoded, gives an empty string. */
    public static String hiddenString(short[] data, int start, int length, int key) {
        return "";
    }

    public static Object nextItem(java.util.Iterator iterator) {
        return iterator.next();
    }

    /** The last-seen icon of the sidebar. */
    public static android.widget.ImageView lastSeenMenuIcon(Object activity) {
        return ((com.zalrirel.androidtv.View.Activity.MainActivity) activity).menuIcon6;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** The referral submit endpoint. */
    public static String submitReferralEndpoint() {
        return ApiEndpoints.submitReferral;
    }

    public static boolean isChecked(Object model) {
        return ((RadioListModel) model).isIs_checked();
    }
}
