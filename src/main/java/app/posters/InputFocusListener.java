package app.posters;

import android.view.View;

import app.nav.CardReveal;

import com.google.android.material.textfield.TextInputEditText;

import records.RecordState;

import media.extract.ChunkedXorDecoder;

/**
 * Attached to secondCard. Gaining focus passes firstInput to CardReveal.requestFocus, and losing
 * focus does nothing.
 */
class InputFocusListener implements View.OnFocusChangeListener {
	final SearchFragment fragment;

	InputFocusListener(SearchFragment fragment) {
		this.fragment = fragment;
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
				CardReveal.requestFocus(firstInputOf(fragmentOf(this)));
			}
		}
}
