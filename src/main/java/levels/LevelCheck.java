package levels;

import com.zalrirel.androidtv.Model.Setting;

public class LevelCheck {

    /** The last focused actor. */
    public static int getLevelId() {
        return Setting.pos_star;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int readDepth() {
        return 0;
    }
}
