package app.handlers;

import android.widget.HorizontalScrollView;

import app.posters.DetailFragment;

public class MainHandler {
    /** DetailFragment.episode_scroll, the row the season's episodes scroll in. */
    public static HorizontalScrollView get() {
        return DetailFragment.episode_scroll;
    }
}
