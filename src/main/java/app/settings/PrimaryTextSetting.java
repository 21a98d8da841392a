/*
 * Casts the argument to FilterModel and passes the value to its setRate_max setter.
 */
package app.settings;

import com.zalrirel.androidtv.Model.FilterModel;

public class PrimaryTextSetting {

    public static void put(Object filter, String value) {
        ((FilterModel) filter).setRate_max(value);
    }
}
