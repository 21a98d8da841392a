package modelreader;

import com.zalrirel.androidtv.Model.InfoModel;

public class ModelReader {
    /** The entry name of an InfoModel. */
    public static String getValue(Object model) {
        return ((InfoModel) model).getName();
    }
}
