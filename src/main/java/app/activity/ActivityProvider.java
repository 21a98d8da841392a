package app.activity;

import android.view.View;

import app.posters.DetailFragment;

public class ActivityProvider {
    /** The details screen's scroll view, focused when no season card can be. */
    public static View fallbackView() {
        return DetailFragment.scrollView;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int check() {
        return -1;
    }
}
