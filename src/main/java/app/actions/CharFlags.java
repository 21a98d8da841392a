package app.actions;

import app.listeners.Presenter;

public class CharFlags {

    /** Tells the presenter the filter was reset. */
    public static void present(Presenter presenter) {
        presenter.onDone();
    }
}
