/*
 * Builds a Toast for a string resource without showing it; the caller must still call show().
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastGate {
    public static Toast make(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
