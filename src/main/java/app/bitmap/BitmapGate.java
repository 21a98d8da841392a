package app.bitmap;

import com.zalrirel.androidtv.View.Activity.MainActivity;
import android.widget.TextView;
public class BitmapGate {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The sidebar's subscription-days text. */
    public static TextView find(Object activity) {
        return ((MainActivity) activity).titleText3;
    }

    /** The sidebar's subscription-days text. */
    public static TextView wrap(MainActivity activity) {
        return activity.titleText3;
    }
}
