package tags;

import androidx.cardview.widget.CardView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class TagHelper {

    /** The search entry of the sidebar. */
    public static CardView tag(Object activity) {
        return ((MainActivity) activity).menuCard1;
    }
}
