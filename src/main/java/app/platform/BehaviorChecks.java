/*
 * Reports the device's API level from Build.VERSION.SDK_INT, for use in version checks.
 */
package app.platform;

import android.os.Build;

public class BehaviorChecks {
    /** Build.VERSION.SDK_INT. */
    public static int sdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
