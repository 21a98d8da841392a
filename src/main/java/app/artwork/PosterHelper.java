package app.artwork;

public class PosterHelper {
    /** model.getId(). */
    public static String resolve(Object model) {
        return ((PostersModel) model).getId();
    }
}
