/*
 * Returns the shared Setting.starsModels2 list itself as a raw ArrayList, so a caller's changes
 * reach every other reader.
 */
package common;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class PosterListHolder {

    /** The actors list. */
    public static ArrayList getItems() {
        return Setting.starsModels2;
    }
}
