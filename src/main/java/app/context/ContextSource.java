package app.context;

import app.posters.DetailFragment;
import com.zalrirel.androidtv.Model.PostersModel;

public class ContextSource {
    /** The title on the details screen. */
    public static PostersModel getAppContext() {
        return DetailFragment.posterModel;
    }
}
