package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import java.util.ArrayList;
import app.ui6.DialogHelper;
import com.zalrirel.androidtv.Model.SourceModel;

public class DownloadSheetCalls {
    /** dialog.showDownloadSheet(activity, sources, title, description). */
    public static void showDownloadSheet(Object dialog, Object activity, ArrayList<SourceModel> sources, String title, String description) {
        ((DialogHelper) dialog).showDownloadSheet((Activity) activity, sources, title, description);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int zeroGate() {
        return 0;
    }
}
