/*
 * Returns the static Setting.downloadModels list itself, not a copy, so any change a caller makes
 * is seen by every other reader.
 */
package sources;

import com.zalrirel.androidtv.Model.DownloadModel;
import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class ListSource {

    public static ArrayList<DownloadModel> get() {
        return Setting.downloadModels;
    }
}
