package app.device;

import android.content.Context;

import com.zalrirel.androidtv.Model.Setting;

public class DataText {
    /** The device's id, the last part of the values path (as ViewDialog.Buy builds it). */
    public static String text(Context context) {
        return Setting.getUUID(context);
    }
}
