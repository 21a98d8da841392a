/*
 * Returns the Resources of a context that is passed in as an Object.
 */
package app.display;

import android.content.Context;
import android.content.res.Resources;

public class DisplayHelper {
    public static Resources getResources(Object context) {
        return ((Context) context).getResources();
    }
}
