package ae;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class PosterListHolder {

    /** The films grid list. */
    public static ArrayList getItemCount() {
        return Setting.filmsModels;
    }

    /** The series grid list. */
    public static ArrayList getCount() {
        return Setting.seriesModels;
    }

    /** The rating endpoint. */
    public static String getKey() {
        return app.api.ApiEndpoints.ratePosterAdd;
    }
}
