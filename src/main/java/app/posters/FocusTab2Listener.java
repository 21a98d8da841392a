/*
 * Handles focus changes on tab two. It passes the change to DetailFragment.onFocusChanged, stores
 * 2 as the season index that FocusGroupListener uses to pick a row, and then starts the auto
 * scroll.
 */
package app.posters;

import android.view.View;

import app.decoders.StringDecoderB;

import app.nav.ResourceStringCodec;

import app.ui3.ScrollViewHelper;

import app.version.VersionChecker;

// =======================
// Tab2 Focus Listener
// =======================
class FocusTab2Listener implements View.OnFocusChangeListener {
    final DetailFragment fragment;

    FocusTab2Listener(DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        notifyFocusChanged(fragmentOf(this), v, hasFocus);
        // Written regardless of hasFocus, so losing focus also marks tab two as the current
        // season.
        fragmentOf(this).seasonIndex = 2;
        ScrollViewHelper.animate(ResourceStringCodec.getDuration(), 0, 0);
    }

    public static DetailFragment fragmentOf(Object o) {
        // Returns the fragment only for a positive StringDecoderB.check() result, else null.
        if (StringDecoderB.check() > 0) {
            return ((FocusTab2Listener) o).fragment;
        }
        return null;
    }

    public static void notifyFocusChanged(Object o, Object view, boolean hasFocus) {
        // Forwards the change when VersionChecker.check() is zero or more.
        if (VersionChecker.check() >= 0) {
            DetailFragment.onFocusChanged((DetailFragment) o, (View) view, hasFocus);
        }
    }


}
