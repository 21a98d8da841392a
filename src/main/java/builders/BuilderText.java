package builders;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class BuilderText {

    public static String text(StringBuilder builder) {
        return builder.toString();
    }

    public static String asString(Object builder) {
        return builder.toString();
    }

    public static String build(Object builder) {
        return builder.toString();
    }

    /** Countries offered by the filter dialog. */
    public static ArrayList getSecondInfoList() {
        return Setting.countries;
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }
}
