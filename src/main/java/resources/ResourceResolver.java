/*
 * Resolves a color resource through ContextCompat, which picks the right lookup for the platform
 * level. Its decode method returns an empty string for any input.
 */
package resources;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class ResourceResolver {

    public static int color(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
