package home;

import android.widget.FrameLayout;
import app.posters.MenuFragment;

public class MainViews {
    /** The profile hub's content frame. */
    public static FrameLayout anchorView() {
        return MenuFragment.frm1;
    }
}
