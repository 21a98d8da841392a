package stagger;

import androidx.recyclerview.widget.RecyclerView;
import app.posters.DownloadListFragment;

public class StaggerStarter {

    /** Sets up the focus of the list's partial last row. */
    public static void start(Object fragment, int size, Object recyclerView, int spanCount) {
        ((DownloadListFragment) fragment).postStaggeredAnimation(size, (RecyclerView) recyclerView, spanCount);
    }
}
