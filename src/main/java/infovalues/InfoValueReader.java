/*
 * Returns the value held by an InfoModel; a null model throws NullPointerException.
 */
package infovalues;

public class InfoValueReader {

    public static String value(com.zalrirel.androidtv.Model.InfoModel model) {
        return model.getValue();
    }
}
