/*
 * Looks up a named Android system service for a context; a name that is not a known service yields
 * null.
 */
package system;

import android.content.Context;

public class ServiceLookup {
    /** Outlined context.getSystemService(name). */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
