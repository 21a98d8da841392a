package app.context;

import app.posters.DetailFragment;

public class ContextSource {
    /** The type of the title on the details screen ("movie" or a series). */
    public static String getAppContext() {
        return DetailFragment.posterModel.getType();
    }
}
