/*
 * Casts its arguments to the main activity, a CardView, a TextView and an ImageView, and passes
 * the last three to the activity's d0; a wrong type throws ClassCastException.
 */
package bindhelper;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ViewHelperBind {

    /** Marks the sidebar entry of the screen shown. */
    public static void bind(Object activity, Object card, Object label, Object icon) {
        ((MainActivity) activity).d0((CardView) card, (TextView) label, (ImageView) icon);
    }
}
