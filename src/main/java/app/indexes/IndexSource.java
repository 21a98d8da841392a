package app.indexes;

import com.zalrirel.androidtv.Model.Setting;

public class IndexSource {

    /** The last focused poster. */
    public static int get() {
        return Setting.pos;
    }
}
