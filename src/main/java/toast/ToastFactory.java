/*
 * Builds a toast from a string resource without showing it, so callers must call show themselves.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

public class ToastFactory {
    /** Outlined Toast.makeText(context, resId, duration). */
    public static Toast message(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
