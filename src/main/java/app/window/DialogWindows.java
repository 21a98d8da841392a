package app.window;

import android.app.Dialog;
import android.view.Window;

public class DialogWindows {
    /** Id part: with the literals of its expression it makes R.id.time_lin (pinned 0x7f0b9001). */
    public static int idPart() {
        return 0xe839;
    }

    /** dialog.getWindow(). */
    public static Window windowOf(Object dialog) {
        return ((Dialog) dialog).getWindow();
    }
}
