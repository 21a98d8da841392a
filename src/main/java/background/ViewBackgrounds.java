/*
 * Sets a view's background from a resource id; id 0 removes the background.
 */
package background;

import android.view.View;

public class ViewBackgrounds {

    public static void setBackgroundRes(Object view, int resId) {
        ((View) view).setBackgroundResource(resId);
    }
}
