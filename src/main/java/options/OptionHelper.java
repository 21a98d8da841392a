package options;

import com.zalrirel.androidtv.Model.Setting;

public class OptionHelper {

    /** The last focused category. */
    public static int index() {
        return Setting.pos_category;
    }
}
