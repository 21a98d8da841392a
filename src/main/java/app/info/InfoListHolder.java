package app.info;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class InfoListHolder {

    /** Genres offered by the filter dialog. */
    public static ArrayList get() {
        return Setting.genres;
    }
}
