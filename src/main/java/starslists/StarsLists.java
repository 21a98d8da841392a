/*
 * Returns the static Setting.starsModels list itself, not a copy.
 */
package starslists;

public class StarsLists {

    public static java.util.ArrayList stars() {
        return com.zalrirel.androidtv.Model.Setting.starsModels;
    }
}
