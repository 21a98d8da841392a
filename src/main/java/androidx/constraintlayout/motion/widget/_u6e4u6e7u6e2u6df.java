package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import java.util.ArrayList;
import app.ui6.DialogHelper;
import com.zalrirel.androidtv.Model.SourceModel;

public class _u6e4u6e7u6e2u6df {
    /** dialog.showDownloadSheet(activity, sources, title, description). */
    public static void _ۣۣ۟ۢۨ(Object dialog, Object activity, ArrayList<SourceModel> sources, String title, String description) {
        ((DialogHelper) dialog).showDownloadSheet((Activity) activity, sources, title, description);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int _۟ۦۣۢۡ() {
        return 0;
    }
}
