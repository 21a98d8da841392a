package androidx.leanback.app;

import android.app.Activity;
import app.ui6.DialogHelper;

import android.widget.ImageView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class u6e6u6e6 {

    /** MainActivity's downloads sidebar icon. */
    public static ImageView ۦۨۧ۠(Object activity) {
        return ((MainActivity) activity).menuIcon5;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int _ۢۦۨۧ() {
        return 0;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _ۧۨۢۤ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** dialog.showShareDialog(activity, link). */
    public static void _۟ۤۥ۟(Object dialog, Object activity, String link) {
        ((DialogHelper) dialog).showShareDialog((Activity) activity, link);
    }
}
