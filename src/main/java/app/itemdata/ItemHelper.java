/*
 * Reads the title of a PostersModel that is passed in as an Object.
 */
package app.itemdata;

import com.zalrirel.androidtv.Model.PostersModel;

public class ItemHelper {
    /** model.getTitle(). */
    public static String getItemModel(Object model) {
        return ((PostersModel) model).getTitle();
    }
}
