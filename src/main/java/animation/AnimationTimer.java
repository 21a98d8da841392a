package animation;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class AnimationTimer {

    /** The search entry of the sidebar. */
    public static TextView of(Object activity) {
        return ((MainActivity) activity).menuLabel1;
    }
}
