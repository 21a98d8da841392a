/*
 * Handles focus changes on tab one. It forwards the change to DetailFragment.onFocusChanged,
 * records 1 as the fragment's season index for FocusGroupListener to read, and starts an auto
 * scroll.
 */
package app.posters;

import android.view.View;

import app.nav.ResourceStringCodec;

import app.ui3.ScrollViewHelper;

import app.graphics.ColorFilterUtils;

import ui.ThemeUtils;

// =======================
// Tab1 Focus Listener
// =======================
class FocusTab1Listener implements View.OnFocusChangeListener {
    final DetailFragment fragment;

    FocusTab1Listener(DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        notifyFocusChanged(fragmentOf(this), v, hasFocus);
        // The index is written whether focus was gained or lost, because hasFocus is not checked.
        fragmentOf(this).seasonIndex = 1;
        ScrollViewHelper.animate(ResourceStringCodec.getDuration(), 0, 0);
    }

    public static DetailFragment fragmentOf(Object o) {
        if (ThemeUtils.check() >= 0) {
            return ((FocusTab1Listener) o).fragment;
        }
        return null;
    }

    public static void notifyFocusChanged(Object o, Object view, boolean hasFocus) {
        // Forwards the change only when ColorFilterUtils.check() is negative; otherwise the change
        // is dropped.
        if (ColorFilterUtils.check() < 0) {
            DetailFragment.onFocusChanged((DetailFragment) o, (View) view, hasFocus);
        }
    }


}
