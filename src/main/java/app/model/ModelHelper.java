package app.model;

import com.zalrirel.androidtv.Model.PostersModel;

public class ModelHelper {
    /** The title's id, the poster field of the favourite form (as ViewDialog.DeleteMyList sends it). */
    public static String getName(PostersModel model) {
        return model.getId();
    }
}
