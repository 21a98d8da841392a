package com.bumptech.glide.load;

import android.widget.ImageView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ResponseBodyCalls {

    /** Gate tested above zero and at zero or more. */
    public static int oneGate() {
        return 1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    public static okhttp3.ResponseBody responseBody(http.Holder response) {
        return response.body();
    }

    /** The categories entry of the sidebar. */
    public static ImageView categoriesMenuIcon(Object activity) {
        return ((MainActivity) activity).menuIcon1;
    }
}
