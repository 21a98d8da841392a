package position;

import com.zalrirel.androidtv.Model.Setting;

public class PositionSource {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }

    /** The last focused poster. */
    public static int position() {
        return Setting.pos;
    }
}
