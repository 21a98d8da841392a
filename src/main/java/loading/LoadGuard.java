package loading;

import com.zalrirel.androidtv.Model.Setting;

public class LoadGuard {

    /** The last focused poster. */
    public static int childIndex() {
        return Setting.pos;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int value() {
        return 1;
    }
}
