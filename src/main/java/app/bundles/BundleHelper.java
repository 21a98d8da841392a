/*
 * Stores a string in a Bundle under a key, replacing any earlier value there.
 */
package app.bundles;

import android.os.Bundle;

public class BundleHelper {
    /** bundle.putString(key, value). */
    public static void putString(Object bundle, String key, String value) {
        ((Bundle) bundle).putString(key, value);
    }
}
