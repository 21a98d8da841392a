/*
 * Hands out the static filter model held on Setting, the same object rather than a copy.
 */
package app.prefs;

import com.zalrirel.androidtv.Model.FilterModel;
import com.zalrirel.androidtv.Model.Setting;

public class SettingsStore {

    /** The stored filter. */
    public static FilterModel instance() {
        return Setting.filterModel;
    }
}
