/*
 * Returns shared app state: the first API endpoint key and the home lists.
 */
package menudata;

public class MenuData {

    public static String menuUrl() {
        return app.api.ApiEndpoints.firstKey;
    }

    public static java.util.ArrayList homeLists() {
        return com.zalrirel.androidtv.Model.Setting.homeListModels2;
    }
}
