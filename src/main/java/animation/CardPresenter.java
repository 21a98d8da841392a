package animation;

import android.view.View;

public class CardPresenter {

    /** Points D-pad down from the view at the given id. */
    public static void animate(Object view, int id) {
        ((View) view).setNextFocusDownId(id);
    }
}
