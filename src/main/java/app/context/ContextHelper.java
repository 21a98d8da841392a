package app.context;

import com.zalrirel.androidtv.Model.PostersModel;

public class ContextHelper {
    /** model.getImage(). */
    public static String toExtra(Object model) {
        return ((PostersModel) model).getImage();
    }
}
