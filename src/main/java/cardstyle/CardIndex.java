/*
 * Returns the view's id, which is View.NO_ID (-1) when none was set.
 */
package cardstyle;

import android.view.View;

public class CardIndex {

    public static int getIndex(Object view) {
        return ((View) view).getId();
    }
}
