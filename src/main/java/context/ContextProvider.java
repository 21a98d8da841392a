package context;

import com.zalrirel.androidtv.Model.FilterModel;
import com.zalrirel.androidtv.Model.Setting;

public class ContextProvider {

    /** The filter the films and series grids share. */
    public static FilterModel current() {
        return Setting.filterModel;
    }
}
