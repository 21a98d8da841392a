package app.dialog;

import android.app.Dialog;

public class DialogUtil {
    /** Id part: with the literals of its expression it makes R.id.description (TextRes.idPart carries the rest). */
    public static int idPart() {
        return 0;
    }

    /** dialog.setCancelable(cancelable). */
    public static void setCancelable(Object dialog, boolean cancelable) {
        ((Dialog) dialog).setCancelable(cancelable);
    }
}
