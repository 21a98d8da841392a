package app.builders;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class BuilderText {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int probeValue() {
        return -1;
    }

    public static String build(Object builder) {
        return builder.toString();
    }

    /** Countries offered by the filter dialog. */
    public static ArrayList getInfoList() {
        return Setting.countries;
    }

    /** builder.toString(). */
    public static String toText(Object builder) {
        return builder.toString();
    }
}
