package resolve;

import com.zalrirel.androidtv.Model.FilterModel;

public class StringResolver {

    /** The path part of the chosen filter. */
    public static String resolve(Object filter) {
        return ((FilterModel) filter).getUrl();
    }
}
