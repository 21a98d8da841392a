/*
 * Handles focus changes on tab five. It forwards the change to DetailFragment.onFocusChanged,
 * stores 5 as the season index that FocusGroupListener maps to row5, and starts the auto scroll.
 */
package app.posters;

import android.view.View;

import app.nav.ResourceStringCodec;

import app.ui3.ScrollViewHelper;

import com.google.android.gms.common.api.internal.GuardGms;

import app.logging.ExceptionLogger;

// =======================
// Tab5 Focus Listener
// =======================
class FocusTab5Listener implements View.OnFocusChangeListener {
    final DetailFragment fragment;

    FocusTab5Listener(DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        notifyFocusChanged(fragmentOf(this), v, hasFocus);
        // Written on both focus gain and loss, since hasFocus is only passed along.
        fragmentOf(this).seasonIndex = 5;
        ScrollViewHelper.animate(ResourceStringCodec.getDuration(), 0, 0);
    }

    public static DetailFragment fragmentOf(Object o) {
        // Returns the fragment when ExceptionLogger.check() is zero or more.
        if (ExceptionLogger.check() >= 0) {
            return ((FocusTab5Listener) o).fragment;
        }
        return null;
    }

    public static void notifyFocusChanged(Object o, Object view, boolean hasFocus) {
        // Forwards the change only when GuardGms.check() is zero or less.
        if (GuardGms.check() <= 0) {
            DetailFragment.onFocusChanged((DetailFragment) o, (View) view, hasFocus);
        }
    }


}
