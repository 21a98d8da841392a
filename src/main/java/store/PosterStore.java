/*
 * Returns the static Setting.postersModels list itself, so changes reach every reader.
 */
package store;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class PosterStore {

    /** The search results list. */
    public static ArrayList instance() {
        return Setting.postersModels;
    }
}
