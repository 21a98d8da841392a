/*
 * Resolves color resource ids to ARGB ints through ContextCompat under three method names, which
 * all make the same call, and holds a constant -1 gate.
 */
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorResolver {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
