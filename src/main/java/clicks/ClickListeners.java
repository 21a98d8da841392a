/*
 * Sets a view's click listener, replacing any listener it had before.
 */
package clicks;

import android.view.View;

public class ClickListeners {
    public static void set(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
