/*
 * Sets the padding of a view in pixels, in left, top, right, bottom order.
 */
package app.helpers;

import android.view.View;

public class ViewPaddingHelper {
    public static void setPadding(Object view, int left, int top, int right, int bottom) {
        ((View) view).setPadding(left, top, right, bottom);
    }
}
