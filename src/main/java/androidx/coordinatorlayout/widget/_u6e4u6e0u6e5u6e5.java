package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.Toast;

public class _u6e4u6e0u6e5u6e5 {

    /** Toast.makeText. */
    public static Toast _۟۠ۤۤۦ(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
