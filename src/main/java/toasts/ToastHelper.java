/*
 * Shows a short toast with the message, using the view's own context.
 */
package toasts;

import android.view.View;
import android.widget.Toast;

public class ToastHelper {

    public static void show(Object view, String message) {
        Toast.makeText(((View) view).getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
