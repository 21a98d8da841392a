package animation;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class AnimationParams {

    /** The search entry of the sidebar. */
    public static TextView durationOf(Object activity) {
        return ((MainActivity) activity).menuLabel1;
    }
}
