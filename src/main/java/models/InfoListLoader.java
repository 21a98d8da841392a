/*
 * Loads the stored register entries through Setting for a given context; this class adds no
 * caching or checks of its own.
 */
package models;

import android.content.Context;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class InfoListLoader {
    /** The stored register entries. */
    public static ArrayList<InfoModel> loadModels(Context context) {
        return Setting.getRegisterModels(context);
    }
}
