/*
 * Builds a Toast for the given text and duration but does not show it; the caller must call
 * show().
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.Toast;

public class ToastCompat {
    /** Outlined Toast.makeText(context, text, duration). */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
