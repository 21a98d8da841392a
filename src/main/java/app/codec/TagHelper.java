/*
 * Reads a label field straight off a MainActivity instance; any other argument fails the cast.
 */
package app.codec;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class TagHelper {
    /** MainActivity's profile sidebar label. */
    public static TextView getTag(Object activity) {
        return ((MainActivity) activity).menuLabel9;
    }
}
