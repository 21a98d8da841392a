package resources;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class ResourceResolver {

    public static int color(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
