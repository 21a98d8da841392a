package focus;

import android.widget.FrameLayout;
import app.posters.MenuFragment;

public class FocusTargets {
    /** The profile hub's content frame. */
    public static FrameLayout target() {
        return MenuFragment.frm1;
    }
}
