/*
 * Resolves a color resource id to an ARGB int through ContextCompat, casting the context first.
 */
package colors;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class ColorRes {

    public static int color(Object context, int colorRes) {
        return ContextCompat.getColor((Context) context, colorRes);
    }
}
