/*
 * Handles focus changes on tab four. It forwards the change to the fragment, sets the season index
 * to 4 for FocusGroupListener, and starts the auto scroll.
 */
package app.posters;

import android.view.View;

import app.nav.ResourceStringCodec;

import app.ui3.ScrollViewHelper;

import ui.ThemeUtils;

// =======================
// Tab4 Focus Listener
// =======================
class FocusTab4Listener implements View.OnFocusChangeListener {
    final DetailFragment fragment;

    FocusTab4Listener(DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        notifyFocusChanged(fragmentOf(this), v, hasFocus);
        // Set whether or not the tab gained focus.
        fragmentOf(this).seasonIndex = 4;
        ScrollViewHelper.animate(ResourceStringCodec.getDuration(), 0, 0);
    }

    public static DetailFragment fragmentOf(Object o) {
        // Returns the fragment when PosterCheck.check() is zero or less, else null.
        if (PosterCheck.check() <= 0) {
            return ((FocusTab4Listener) o).fragment;
        }
        return null;
    }

    public static void notifyFocusChanged(Object o, Object view, boolean hasFocus) {
        // Forwards the change when ThemeUtils.check() is zero or more.
        if (ThemeUtils.check() >= 0) {
            DetailFragment.onFocusChanged((DetailFragment) o, (View) view, hasFocus);
        }
    }


}
