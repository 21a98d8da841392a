/*
 * Replaces a view's background with the drawable resource of the given id.
 */
package background;

import android.view.View;

public class ViewBackground {

    public static void setBackgroundResource(Object view, int resId) {
        ((View) view).setBackgroundResource(resId);
    }
}
