/*
 * Returns the static Setting.filterModel, so every caller sees the same shared FilterModel.
 */
package app.sources;

import com.zalrirel.androidtv.Model.FilterModel;
import com.zalrirel.androidtv.Model.Setting;

public class SignatureSource {

    /** The stored filter. */
    public static FilterModel getSignature() {
        return Setting.filterModel;
    }
}
