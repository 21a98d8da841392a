package layoutparams;

import androidx.cardview.widget.CardView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class LayoutParamsHelper {

    /** The search entry of the sidebar. */
    public static CardView targetOf(Object activity) {
        return ((MainActivity) activity).menuCard1;
    }
}
