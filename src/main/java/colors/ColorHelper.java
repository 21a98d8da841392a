package colors;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class ColorHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x0000F0AD;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int probe() {
        return -1;
    }

    public static int getColor(Object context, int colorRes) {
        return ContextCompat.getColor((Context) context, colorRes);
    }

    public static int color(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
