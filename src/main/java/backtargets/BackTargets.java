package backtargets;

import android.app.Activity;
import android.view.View;

public class BackTargets {
    /** The view that has the focus. */
    public static View targetOf(Activity activity) {
        return activity.getCurrentFocus();
    }
}
