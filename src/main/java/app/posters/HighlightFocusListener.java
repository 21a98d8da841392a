/*
 * Switches the stroke of the home fragment's second card to yellow while the watched view has
 * focus and to the white_focus colour when it loses focus. Only the stroke changes, and the card
 * and owner come from gated getters that return null when their checks fail.
 */
package app.posters;

import colors.ColorHelper;

import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import focus.FocusHelper;

import highlight.HighlightHelper;

import probes.SignProbe;

import posterchecks.PosterChecks;

class HighlightFocusListener implements View.OnFocusChangeListener {

    final HomeFragment homeFragment;

    HighlightFocusListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        HomeFragment fragment = getOwner(this);
        if (hasFocus) {
            HighlightHelper.setStrokeColor(
                    getSecondCard(fragment), ColorHelper.getColor(SignProbe.getContext(fragment), R.color.yellow));
        } else {
            HighlightHelper.setStrokeColor(
                    getSecondCard(fragment), ColorHelper.getColor(SignProbe.getContext(fragment), R.color.white_focus));
        }
    }

    public static HomeFragment getOwner(Object obj) {
        return (FocusHelper.check() >= 0)? ((HighlightFocusListener) obj).homeFragment : null;
    }

    public static MaterialCardView getSecondCard(Object obj) {
        // The card is returned only for a strictly positive check; zero or below gives null.
        return (PosterChecks.check() > 0)? ((HomeFragment) obj).secondCard : null;
    }

}
