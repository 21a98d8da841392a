package app.flags;

import app.listeners.Presenter;

public class CharFlags {

    /** Tells the presenter the filter was saved. */
    public static void update(Presenter presenter) {
        presenter.onDone();
    }
}
