package app.codecs;

import android.app.Activity;
import app.ui6.DialogHelper;

public class StringCodecC {
    /** dialog.showSimpleDialog(activity). */
    public static void show(Object dialog, Object activity) {
        ((DialogHelper) dialog).showSimpleDialog((Activity) activity);
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }
}
