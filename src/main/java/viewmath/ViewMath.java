/*
 * Returns the view's id through getId; nothing is measured.
 */
package viewmath;

import android.view.View;

public class ViewMath {

    public static int measure(Object view) {
        return ((View) view).getId();
    }
}
