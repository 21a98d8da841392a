package cards;

import android.view.View;

public class CardCompare {

    /** The view's id. */
    public static int compare(Object view) {
        return ((View) view).getId();
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int compareValue() {
        return -1;
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int compare() {
        return 0;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
