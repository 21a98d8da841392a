package children;

import com.zalrirel.androidtv.Model.Setting;

public class ChildIndex {

    /** The last focused poster. */
    public static int value() {
        return Setting.pos;
    }
}
