/*
 * Adds a boolean extra to an Intent passed in as an Object and returns that intent.
 */
package app.intents;

import android.content.Intent;

public class ExtraWriter {
    /** intent.putExtra(name, value). */
    public static Intent putBoolean(Object intent, String name, boolean value) {
        return ((Intent) intent).putExtra(name, value);
    }
}
