package androidx.leanback.app;

import android.app.Activity;
import app.ui6.DialogHelper;

import android.widget.ImageView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ShareDialogCalls {

    /** MainActivity's downloads sidebar icon. */
    public static ImageView downloadsMenuIcon(Object activity) {
        return ((MainActivity) activity).menuIcon5;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int zeroGate() {
        return 0;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** dialog.showShareDialog(activity, link). */
    public static void showShareDialog(Object dialog, Object activity, String link) {
        ((DialogHelper) dialog).showShareDialog((Activity) activity, link);
    }
}
