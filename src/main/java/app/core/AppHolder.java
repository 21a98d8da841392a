package app.core;

import app.posters.DetailFragment;
import com.zalrirel.androidtv.Model.PostersModel;

public class AppHolder {
    /** The title shown on the details screen. */
    public static PostersModel instance() {
        return DetailFragment.posterModel;
    }
}
