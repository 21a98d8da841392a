/*
 * Passes a click on to the fragment's extras load, but only when both gated checks allow it: the
 * fragment lookup and the scroll guard.
 */
package app.posters;

import android.view.View;

import config.ConfigGate;

import guards.ScrollGuard;

class RefreshClickListener implements View.OnClickListener {
    private final BrowseFragment outer;

    RefreshClickListener(BrowseFragment outer) {
        this.outer = outer;
    }

    // Guarded accessors: each acts only when the check passes.
    public static BrowseFragment outerOf(Object o) {
        // When the gate fails this returns null, and that null becomes the argument to
        // requestDataRefresh.
        return ConfigGate.level() <= 0 ? ((RefreshClickListener) o).outer : null;
    }

    public static void requestDataRefresh(Object o) {
        // The load runs only for a negative guard level; in every other case the click does
        // nothing.
        if (ScrollGuard.level() < 0) {
            BrowseFragment.loadExtrasIfAble((BrowseFragment) o);
        }
    }

    @Override
    public void onClick(View v) {
        requestDataRefresh(outerOf(this));
    }
}
