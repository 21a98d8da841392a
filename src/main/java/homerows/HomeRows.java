/*
 * Returns the shared Setting.homeListModels list reference itself, typed as a raw ArrayList.
 */
package homerows;

public class HomeRows {

    public static java.util.ArrayList rows() {
        return com.zalrirel.androidtv.Model.Setting.homeListModels;
    }
}
