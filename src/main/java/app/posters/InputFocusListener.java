package app.posters;

import android.view.View;

import app.nav.CardReveal;

import app.ui.sources.SourceInfoHelper;

import com.google.android.material.textfield.TextInputEditText;

import input.InputGuard;

import records.RecordState;

import media.extract.ChunkedXorDecoder;

/**
 * Request screen: attached to secondCard. Gaining focus passes firstInput to
 * CardReveal.requestFocus, and losing focus does nothing.
 * Voucher screen: reveals the input field when focus is gained; losing focus does nothing. It is
 * registered on cardTwo, not on the input itself.
 */
class InputFocusListener implements View.OnFocusChangeListener {
	final SearchFragment fragment;

	final LoginFragment loginFragment;

	InputFocusListener(SearchFragment fragment) {
		this.fragment = fragment;
		this.loginFragment = null;
	}

	InputFocusListener(LoginFragment loginFragment) {
		this.fragment = null;
		this.loginFragment = loginFragment;
	}

	public static TextInputEditText firstInputOf(Object fragment) {
		return ChunkedXorDecoder.level() >= 0 ? ((SearchFragment) fragment).firstInput : null;
	}

	public static SearchFragment fragmentOf(Object listener) {
		return RecordState.level() < 0 ? ((InputFocusListener) listener).fragment : null;
	}

	@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				if (loginFragment != null) {
					reveal.CardReveal.reveal(inputFieldOf(loginFragmentOf(this)));
					return;
				}
				CardReveal.requestFocus(firstInputOf(fragmentOf(this)));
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
