package app.decor;

import com.zalrirel.androidtv.Model.PostersModel;

import app.posters.DetailFragment;

public class Decorations {
    /** DetailFragment.posterModel, the title whose details are shown. */
    public static PostersModel create() {
        return DetailFragment.posterModel;
    }
}
