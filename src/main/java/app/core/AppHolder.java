package app.core;

public class AppHolder {
    /** The title shown on the details screen. */
    public static PostersModel instance() {
        return DetailFragment.posterModel;
    }
}
