/*
 * Converts a value in a TypedValue unit, such as dp, to pixels with the given display metrics.
 */
package app.dimension;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DimensionHelper {
    public static float applyDimension(int unit, float value, Object metrics) {
        return TypedValue.applyDimension(unit, value, (DisplayMetrics) metrics);
    }
}
