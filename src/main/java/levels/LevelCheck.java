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
}
