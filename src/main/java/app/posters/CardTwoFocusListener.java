/*
 * Passes the fragment's second card to CardReveal.reveal on every focus change, whether focus was
 * gained or lost, since hasFocus is never read. LoginFragment registers this listener on the view
 * from FocusTargets.target(), not on cardTwo itself.
 */
package app.posters;

import android.view.View;

import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;

import com.google.android.material.card.MaterialCardView;

import reveal.CardReveal;

import bounds.BoundsChecks;

class CardTwoFocusListener implements View.OnFocusChangeListener {

    final LoginFragment loginFragment;

    CardTwoFocusListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        CardReveal.reveal(cardTwoOf(loginFragmentOf(this)));
    }

    public static LoginFragment loginFragmentOf(Object object) {
        // Only a negative BoundsChecks result gives null; zero or above returns the stored
        // fragment.
        if (BoundsChecks.check() < 0) {
            return null;
        }
        return ((CardTwoFocusListener) object).loginFragment;
    }

    public static MaterialCardView cardTwoOf(Object object) {
        // The card is returned for a minusOneGate result of zero or below, and null for a positive
        // one.
        if (ItemLayoutIdPart.minusOneGate() <= 0) {
            return ((LoginFragment) object).cardTwo;
        }
        return null;
    }
}
