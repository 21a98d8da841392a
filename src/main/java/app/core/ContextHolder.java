package app.core;

import app.posters.DetailFragment;

public class ContextHolder {
    /** The type of the title on the details screen ("movie" or a series). */
    public static String get() {
        return DetailFragment.posterModel.getType();
    }
}
