package app.ref;

import android.view.View;

import app.posters.PosterFragment;

public class ViewRef {
    /** The my-list empty view. */
    public static View get() {
        return PosterFragment.lin_empty;
    }
}
