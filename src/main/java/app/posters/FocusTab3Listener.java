/*
 * Handles focus changes on tab three. It forwards the change to DetailFragment.onFocusChanged,
 * sets the shared season index to 3 so FocusGroupListener focuses row3, and starts the auto
 * scroll.
 */
package app.posters;

import android.view.View;

import app.nav.ResourceStringCodec;

import app.ui3.ScrollViewHelper;

import com.facebook.crypto.cipher.CipherStrings;

import kotlinx.coroutines.android.CoroutineChecker;

// =======================
// Tab3 Focus Listener
// =======================
class FocusTab3Listener implements View.OnFocusChangeListener {
    final DetailFragment fragment;

    FocusTab3Listener(DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        notifyFocusChanged(fragmentOf(this), v, hasFocus);
        // The index is set on both gaining and losing focus.
        fragmentOf(this).seasonIndex = 3;
        ScrollViewHelper.animate(ResourceStringCodec.getDuration(), 0, 0);
    }

    public static DetailFragment fragmentOf(Object o) {
        // Returns the fragment when CipherStrings.check() is zero or more.
        if (CipherStrings.check() >= 0) {
            return ((FocusTab3Listener) o).fragment;
        }
        return null;
    }

    public static void notifyFocusChanged(Object o, Object view, boolean hasFocus) {
        // The forward happens only for a negative CoroutineChecker.check() result.
        if (CoroutineChecker.check() < 0) {
            DetailFragment.onFocusChanged((DetailFragment) o, (View) view, hasFocus);
        }
    }


}
