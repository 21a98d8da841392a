/*
 * Tints the first card of a LoginFragment yellow while it has focus and white_focus when focus
 * leaves. The listener keeps the fragment it was built with. loginFragmentOf and cardOneOf read
 * that fragment and its cardOne field behind two separate checks, CodeLengths and CountTextGate.
 * Each accessor returns null only when its check is negative.
 */
package app.posters;

import colors.ColorResolver;

import android.view.View;

import androidx.loader.app.CountTextGate;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import styling.ViewColors;

import probe.SignProbe;

import lengths.CodeLengths;

class CardOneFocusListener implements View.OnFocusChangeListener {

    final LoginFragment loginFragment;

    CardOneFocusListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            ViewColors.setTint(cardOneOf(loginFragmentOf(this)), ColorResolver.getColor(SignProbe.context(loginFragmentOf(this)), R.color.yellow));
        } else {
            ViewColors.setTint(cardOneOf(loginFragmentOf(this)), ColorResolver.getColor(SignProbe.context(loginFragmentOf(this)), R.color.white_focus));
        }
    }

    public static LoginFragment loginFragmentOf(Object object) {
        // Zero counts as passing, so the stored fragment comes back for any CodeLengths.check()
        // result that is not negative.
        if (CodeLengths.check() >= 0) {
            return ((CardOneFocusListener) object).loginFragment;
        }
        return null;
    }

    public static MaterialCardView cardOneOf(Object object) {
        // Same sign rule as loginFragmentOf but on a different gate; a negative oneGate result
        // makes the card null before setTint sees it.
        if (CountTextGate.oneGate() >= 0) {
            return ((LoginFragment) object).cardOne;
        }
        return null;
    }
}
