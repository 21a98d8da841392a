package d3;

import com.zalrirel.androidtv.Model.Setting;

public class ResourceFlags {

    /** The minimum rate kept aside while the field was being edited. */
    public static String getDefault() {
        return Setting.rate_min_txt_value;
    }
}
