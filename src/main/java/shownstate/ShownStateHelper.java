package shownstate;

import androidx.cardview.widget.CardView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ShownStateHelper {

    /** The series entry of the sidebar. */
    public static CardView value(Object activity) {
        return ((MainActivity) activity).menuCard5;
    }
}
