/*
 * Recolours the fourth card of a LoginFragment as focus changes: yellow while it holds focus and
 * white_focus once it loses it. The colour is looked up through the context that SignProbe gives
 * for the fragment. The fragment and its cardFour field are read through static accessors that
 * return null when their FocusGuard check has the wrong sign.
 */
package app.posters;

import colors.ColorResolver;

import android.view.View;

import guards.FocusGuard;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import styling.ViewColors;

import probe.SignProbe;

class CardFourFocusListener implements View.OnFocusChangeListener {

    final LoginFragment loginFragment;

    CardFourFocusListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The card is looked up again on every focus change, so the tint always goes to the
            // fragment's current cardFour field.
            ViewColors.setTint(cardFourOf(loginFragmentOf(this)), ColorResolver.getColor(SignProbe.context(loginFragmentOf(this)), R.color.yellow));
        } else {
            ViewColors.setTint(cardFourOf(loginFragmentOf(this)), ColorResolver.getColor(SignProbe.context(loginFragmentOf(this)), R.color.white_focus));
        }
    }

    /**
     * Returns the stored fragment only when FocusGuard.check() is strictly negative, and null for
     * zero or above; the argument must be a CardFourFocusListener or the cast throws.
     */
    public static LoginFragment loginFragmentOf(Object object) {
        if (FocusGuard.check() < 0) {
            return ((CardFourFocusListener) object).loginFragment;
        }
        return null;
    }

    public static MaterialCardView cardFourOf(Object object) {
        // Unlike loginFragmentOf, zero also passes here: the card is returned for any
        // FocusGuard.check() result of zero or below.
        if (FocusGuard.check() <= 0) {
            return ((LoginFragment) object).cardFour;
        }
        return null;
    }
}
