package app.items;

import app.posters.DetailFragment;
import com.zalrirel.androidtv.Model.PostersModel;

public class ItemProvider {
    /** The title shown on the details screen. */
    public static PostersModel current() {
        return DetailFragment.posterModel;
    }
}
