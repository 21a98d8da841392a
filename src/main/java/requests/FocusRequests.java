/*
 * Casts to View and requests focus, returning whether the view took it.
 */
package requests;

import android.view.View;

public class FocusRequests {

    public static boolean request(Object view) {
        return ((View) view).requestFocus();
    }
}
