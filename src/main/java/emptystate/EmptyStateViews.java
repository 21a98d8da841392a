package emptystate;

import android.view.View;

import app.posters.HomeFragment2;

public class EmptyStateViews {
    /** The layout HomeFragment2 shows while nothing was played. */
    public static View emptyView() {
        return HomeFragment2.contentLayout;
    }
}
