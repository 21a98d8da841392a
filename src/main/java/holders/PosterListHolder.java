package holders;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class PosterListHolder {

    /** The genre list. */
    public static ArrayList get() {
        return Setting.customModels;
    }

    /** The genre list. */
    public static ArrayList getList() {
        return Setting.customModels;
    }

    /** The genre list. */
    public static ArrayList size() {
        return Setting.customModels;
    }
}
