package app.posters;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.sources.SourceInfoHelper;

import reveal.CardReveal;

import input.InputGuard;

/**
 * Reveals the input field when focus is gained; losing focus does nothing. It is registered on
 * cardTwo, not on the input itself.
 */
class InputFocusListener implements View.OnFocusChangeListener {

    final LoginFragment loginFragment;

    InputFocusListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            CardReveal.reveal(inputFieldOf(loginFragmentOf(this)));
        }
    }

    /**
     * Returns null unless SourceInfoHelper.check() is positive.
     */
    public static TextInputEditText inputFieldOf(Object object) {
        if (SourceInfoHelper.check() <= 0) {
            return null;
        }
        return ((LoginFragment) object).inputField;
    }

    public static LoginFragment loginFragmentOf(Object object) {
        if (InputGuard.check() <= 0) {
            return ((InputFocusListener) object).loginFragment;
        }
        return null;
    }
}
