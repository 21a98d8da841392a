/*
 * Adds a string extra to an Intent passed in as an Object and returns that same intent.
 */
package app.extras;

import android.content.Intent;

public class OrderProbe {
    /** intent.putExtra(name, value). */
    public static Intent putExtra(Object intent, String name, String value) {
        return ((Intent) intent).putExtra(name, value);
    }
}
