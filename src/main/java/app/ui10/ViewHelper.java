package app.ui10;

import com.zalrirel.androidtv.Model.PostersModel;

public class ViewHelper {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int state() {
        return -1;
    }

    /** model.getPlayas(): "1" when the title plays without a subscription. */
    public static String getKey(Object model) {
        return ((PostersModel) model).getPlayas();
    }
}
