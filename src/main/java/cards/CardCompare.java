package cards;

import android.view.View;

public class CardCompare {

    /** The view's id. */
    public static int compare(Object view) {
        return ((View) view).getId();
    }
}
