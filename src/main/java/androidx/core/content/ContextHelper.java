package androidx.core.content;

import android.content.Context;

import com.zalrirel.androidtv.Model.Setting;

import java.util.ArrayList;

public class ContextHelper {
    /** The stored register entries (token…) of the signed-in user. */
    public static ArrayList getIntentList(Context context) {
        return Setting.getRegisterModels(context);
    }
}
