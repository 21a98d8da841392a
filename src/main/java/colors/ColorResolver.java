package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorResolver {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
