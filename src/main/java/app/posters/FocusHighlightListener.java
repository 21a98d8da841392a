/*
 * Highlights the detail fragment's info card while the watched view has focus. On gaining focus it
 * sets a gray stroke, raises elevation to 10 and starts a scroll animation. On losing focus it
 * sets a different stroke color and zero elevation. Each focus change first resets the fragment's
 * seasonIndex to -1. The static helpers return the fragment and its info card, or null when their
 * guard checks fail.
 */
package app.posters;

import app.colors.ColorResolver;

import android.view.View;

import app.elevation.ElevationHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.focus.FocusGuard;

import app.ui3.ScrollViewHelper;

import app.cards.CardStyler;

import app.logging.ExceptionLogger;

import app.nav.ResourceStringCodec;

import app.ui7.PlayerHelper;

import app.probes.SignProbe;

class FocusHighlightListener implements View.OnFocusChangeListener {

    final DetailFragment fragment;

    FocusHighlightListener(DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The steps below dereference f without a null check, so they rely on fragmentOf returning
        // the fragment.
        DetailFragment f = fragmentOf(this);

        // Clear season tracking
        f.seasonIndex = -1;

        if (hasFocus) {
            // Exceptions while styling the card or starting the scroll are logged, so the focus
            // callback still returns normally.
            try {
                CardStyler.setStrokeColor(
                        infoCardOf(f),
                        ColorResolver.resolve(
                                SignProbe.probe(f),
                                R.color.gray
                        )
                );
                ElevationHelper.setElevation(
                        infoCardOf(fragmentOf(this)), 10f);
                // The scroll animation takes its duration from ResourceStringCodec, with both
                // offsets zero.
                ScrollViewHelper.animate(ResourceStringCodec.getDuration(), 0, 0);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } else {
            CardStyler.setStrokeColor(
                    infoCardOf(f),
                    ColorResolver.resolve(
                            SignProbe.probe(f),
                            R.color.any_color
                    )
            );

            // Zero elevation undoes the 10 applied when focus was gained.
            ElevationHelper.setElevation(
                    infoCardOf(fragmentOf(this)), 0f);
        }
    }


    /**
     * Returns the listener's fragment only when FocusGuard.check() is positive, otherwise null.
     * Once the guard passes, an argument that is not a FocusHighlightListener throws
     * ClassCastException.
     */
    public static DetailFragment fragmentOf(Object o) {
        if (FocusGuard.check() > 0) {
            return ((FocusHighlightListener) o).fragment;
        }
        return null;
    }

    /**
     * Returns the fragment's infoCard when PlayerHelper.check() is zero or more, otherwise null;
     * the argument must be a DetailFragment.
     */
    public static MaterialCardView infoCardOf(Object o) {
        if (PlayerHelper.check() >= 0) {
            return ((DetailFragment) o).infoCard;
        }
        return null;
    }


}
