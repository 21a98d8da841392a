package androidx.leanback.widget.picker;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public class FontCalls {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
    public static Typeface getFont(Object context, int id) {
        return ResourcesCompat.getFont((Context) context, id);
    }
}
