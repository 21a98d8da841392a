/*
 * Gives the device's model name from Build.MODEL, which stays the same while the app runs.
 */
package device;

public class DeviceInfo {

    public static String describe() {
        return android.os.Build.MODEL;
    }
}
