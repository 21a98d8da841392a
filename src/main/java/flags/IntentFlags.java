/*
 * Adds a boolean extra to an intent and returns that same intent, so calls can be chained.
 */
package flags;

import android.content.Intent;

public class IntentFlags {

    public static Intent put(Intent intent, String key, boolean value) {
        return intent.putExtra(key, value);
    }
}
