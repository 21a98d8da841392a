/*
 * getAlpha reads the view's id through getId, giving View.NO_ID if none was set.
 */
package lb;

import android.view.View;

public class ViewAlpha {

    public static int getAlpha(Object view) {
        return ((View) view).getId();
    }
}
