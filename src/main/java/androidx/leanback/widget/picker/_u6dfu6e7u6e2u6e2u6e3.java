package androidx.leanback.widget.picker;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public class _u6dfu6e7u6e2u6e2u6e3 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۢۥۤۢ(short[] data, int offset, int length, int key) {
        return "";
    }
    public static Typeface _۟ۦۧۤۢ(Object context, int id) {
        return ResourcesCompat.getFont((Context) context, id);
    }
}
