/*
 * Passes the context to Setting.getId and returns its result unchanged.
 */
package device;

import android.content.Context;
import com.zalrirel.androidtv.Model.Setting;

public class DeviceValues {
    /** The user's id. */
    public static String valueOf(Context context) {
        return Setting.getId(context);
    }
}
