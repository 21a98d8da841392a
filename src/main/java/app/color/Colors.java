/*
 * Looks up a color resource's ARGB value through ContextCompat; an unknown id throws
 * Resources.NotFoundException.
 */
package app.color;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class Colors {

    public static int colorOf(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
