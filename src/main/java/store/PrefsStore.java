package store;

import android.content.Context;

import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;

/**
 * Named values the app keeps (the info models that splash stores), read by name.
 */
public class PrefsStore {

    private final Context context;

    public PrefsStore(Context context) {
        this.context = context;
    }

    /**
     * The value stored under name, or an empty string when there is none.
     */
    public String get(String name) {
        for (InfoModel infoModel : Setting.getInfoModels(context)) {
            if (name.equals(infoModel.getName())) {
                return infoModel.getValue();
            }
        }
        return "";
    }
}
