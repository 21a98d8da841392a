/*
 * Returns the name held by an InfoModel; a null model throws NullPointerException.
 */
package infonames;

public class InfoNameReader {

    public static String name(com.zalrirel.androidtv.Model.InfoModel model) {
        return model.getName();
    }
}
