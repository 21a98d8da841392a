package types;

import com.zalrirel.androidtv.Model.InfoModel;

public class ItemHelper {
    /** Outlined model.getName() (the entry's name, compared with the wanted key). */
    public static String getType(InfoModel model) {
        return model.getName();
    }
}
