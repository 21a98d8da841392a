package dimens;

import com.zalrirel.androidtv.Model.Setting;

public class DimenHelper {

    /** The last focused category. */
    public static int id() {
        return Setting.pos_category;
    }
}
