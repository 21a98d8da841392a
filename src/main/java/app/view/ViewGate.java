package app.view;

import android.widget.FrameLayout;
import app.posters.MenuFragment;

public class ViewGate {
    /** The profile hub's content frame. */
    public static FrameLayout focusTarget() {
        return MenuFragment.frm1;
    }
}
