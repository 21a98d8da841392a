/*
 * level always returns 1, and request asks a view for focus.
 */
package focusrequest;

import android.view.View;

public class FocusRequests {
    public static int level() {
        return 1;
    }

    public static boolean request(View view) {
        return view.requestFocus();
    }
}
