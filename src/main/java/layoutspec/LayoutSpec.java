/*
 * get returns the Setting model's shared postersModels list itself, so any change made through it
 * is seen by every holder.
 */
package layoutspec;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class LayoutSpec {

    /** The search results list. */
    public static ArrayList get() {
        return Setting.postersModels;
    }
}
