package androidx.core.graphics.drawable;

import com.zalrirel.androidtv.Model.FilterModel;
import app.ui.adapter.DownloadAdapter;

public class DownloadListFilterCalls {

    /** DownloadAdapter.setCommentAdapter (the row item listener). */
    public static void setDownloadItemListener(Object adapter, Object listener) {
        ((DownloadAdapter) adapter).setCommentAdapter((DownloadAdapter.DownloadItemListener) listener);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    public static void setFarsi(Object filter, String value) {
        ((FilterModel) filter).setFarsi(value);
    }
}
