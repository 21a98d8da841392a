package androidx.core.graphics.drawable;

import com.zalrirel.androidtv.Model.FilterModel;
import app.ui.adapter.DownloadAdapter;

public class u6e5u6e3u6e6u6e4 {

    /** DownloadAdapter.setCommentAdapter (the row item listener). */
    public static void _۟ۤۦ۠ۨ(Object adapter, Object listener) {
        ((DownloadAdapter) adapter).setCommentAdapter((DownloadAdapter.DownloadItemListener) listener);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۤۡۡۧ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int _۟ۦۡۡۤ() {
        return -1;
    }

    public static void _ۤۡۨۦ(Object filter, String value) {
        ((FilterModel) filter).setFarsi(value);
    }
}
