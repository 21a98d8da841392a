package ids;

import androidx.cardview.widget.CardView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ActivityIds {

    /** The search entry of the sidebar (the actors list belongs to it). */
    public static CardView of(Object activity) {
        return ((MainActivity) activity).menuCard1;
    }
}
