package com.bumptech.glide.load;

import android.widget.ImageView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class _u6e8u6e5u6e6u6e5 {

    /** Gate tested above zero and at zero or more. */
    public static int _ۣ۠ۢۨ() {
        return 1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _۟ۦۣۢۧ(short[] data, int offset, int length, int key) {
        return "";
    }

    public static okhttp3.ResponseBody _ۧۤۡۨ(http.Holder response) {
        return response.body();
    }

    /** The categories entry of the sidebar. */
    public static ImageView ۥۨۥۧ(Object activity) {
        return ((MainActivity) activity).menuIcon1;
    }
}
