/*
 * Resolves color resource ids to ARGB ints through ContextCompat. resolve takes the context as an
 * Object and casts it, while resolveColor takes it already typed.
 */
package app.colors;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class ColorResolver {

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** ContextCompat.getColor(context, colorRes). */
    public static int resolve(Object context, int colorRes) {
        return ContextCompat.getColor((Context) context, colorRes);
    }
}
