/*
 * Returns the RecyclerView held in the static rv field of PosterFragment.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.posters.PosterFragment;

public class ListHolder {
    /** The my-list grid. */
    public static RecyclerView get() {
        return PosterFragment.rv;
    }
}
