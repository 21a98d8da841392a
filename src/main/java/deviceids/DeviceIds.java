/*
 * Reads Settings.Secure.ANDROID_ID through the context's content resolver, giving the device
 * identifier as text.
 */
package deviceids;

public class DeviceIds {

    public static String get(android.content.Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }
}
