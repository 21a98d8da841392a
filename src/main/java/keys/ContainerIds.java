package keys;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ContainerIds {

    /** The search entry of the sidebar. */
    public static TextView value(Object activity) {
        return ((MainActivity) activity).menuLabel1;
    }
}
