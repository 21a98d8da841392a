/*
 * Reveals the HomeFragment4's cardFirst card whenever the view this listener is attached to
 * changes focus. It reaches the card through two static lookups, each returning null when its
 * check fails.
 */
package app.posters;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import markers.PosterCheck;

import signals.ViewHelper;

import widgets.CardReveal;

class PosterFocusListener implements View.OnFocusChangeListener {
    final HomeFragment4 this$0;

    PosterFocusListener(HomeFragment4 homeptcInfoFragment) {
        this.this$0 = homeptcInfoFragment;
    }

    /**
     * Returns the fragment held by the given listener, or null when ViewHelper.check() is
     * positive.
     */
    public static HomeFragment4 owner(Object c) {

        if (ViewHelper.check() > 0) {
            return null;
        }

        return ((PosterFocusListener)c)
                .this$0;
    }

    /**
     * Returns cardFirst of the given fragment only when PosterCheck.check() is negative, else
     * null.
     */
    public static MaterialCardView posterOf(Object c) {

        if (PosterCheck.check() >= 0) {
            return null;
        }

        return ((HomeFragment4)c).cardFirst;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gaining and losing focus, since hasFocus is never read.
        CardReveal.reveal(posterOf(owner(this)));
    }
}
