package targets;

import android.widget.FrameLayout;
import app.posters.MenuFragment;

public class FocusTargets {
    /** The profile hub's content frame. */
    public static FrameLayout current() {
        return MenuFragment.frm1;
    }
}
