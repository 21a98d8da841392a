package getters;

import android.widget.TextView;
import app.posters.SubscriptionFragment;

public class ViewGetter {
    /** The buy screen's header (subscription days) text. */
    public static TextView textViewOf(Object fragment) {
        return ((SubscriptionFragment) fragment).headerText;
    }
}
