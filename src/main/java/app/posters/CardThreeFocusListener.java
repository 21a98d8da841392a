/*
 * Switches the third card of a LoginFragment between a yellow tint on focus and white_focus when
 * focus is lost. Both colours come from ColorResolver with the context that SignProbe gives for
 * the fragment. The fragment and its card are reached through two accessors whose gates work the
 * other way round from most: null for a negative or zero result, the value only for a positive
 * one.
 */
package app.posters;

import colors.ColorResolver;

import android.view.View;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.player.dtpv.PlayerViewGuard;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import styling.ViewColors;

import probe.SignProbe;

class CardThreeFocusListener implements View.OnFocusChangeListener {

    final LoginFragment loginFragment;

    CardThreeFocusListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewColors.setTint(cardThreeOf(loginFragmentOf(this)), ColorResolver.getColor(SignProbe.context(loginFragmentOf(this)), R.color.yellow));
        } else {
            ViewColors.setTint(cardThreeOf(loginFragmentOf(this)), ColorResolver.getColor(SignProbe.context(loginFragmentOf(this)), R.color.white_focus));
        }
    }

    public static MaterialCardView cardThreeOf(Object object) {
        // Inverted check: a VisibilityPrefsCalls result of zero or below returns null, so the card
        // comes back only for a strictly positive value.
        if (VisibilityPrefsCalls.oneGate() <= 0) {
            return null;
        }
        return ((LoginFragment) object).cardThree;
    }

    public static LoginFragment loginFragmentOf(Object object) {
        // Also needs a strictly positive PlayerViewGuard result; zero or a negative value gives
        // null.
        if (PlayerViewGuard.check() > 0) {
            return ((CardThreeFocusListener) object).loginFragment;
        }
        return null;
    }
}
