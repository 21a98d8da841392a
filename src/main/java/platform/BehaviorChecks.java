/*
 * Reports the device's Android API level, for version-dependent code paths.
 */
package platform;

import android.os.Build;

public class BehaviorChecks {
    public static int sdk() {
        return Build.VERSION.SDK_INT;
    }
}
