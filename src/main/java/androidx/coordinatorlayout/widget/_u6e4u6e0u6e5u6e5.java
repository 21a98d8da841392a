package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.Toast;

public class _u6e4u6e0u6e5u6e5 {

    /** Toast.makeText. */
    public static Toast _۟۠ۤۤۦ(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** Gate (callers test == 0, >= 0): 0 keeps them on their ordinary path. */
    public static int _۟ۤۧۤۨ() {
        return 0;
    }
}
