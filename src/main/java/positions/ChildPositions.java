package positions;

import com.zalrirel.androidtv.Model.Setting;

public class ChildPositions {
    /** The position of the card that had the focus. */
    public static int shownIndex() {
        return Setting.pos;
    }
}
