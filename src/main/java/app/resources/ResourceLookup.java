/*
 * Resolves a string resource id through the given object, which must be a Context.
 */
package app.resources;

import android.content.Context;

public class ResourceLookup {
    public static String resolve(Object context, int id) {
        return ((Context) context).getString(id);
    }
}
