package info;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class InfoLists {

    /** Genres offered by the filter dialog. */
    public static ArrayList getFirstInfoList() {
        return Setting.genres;
    }
}
