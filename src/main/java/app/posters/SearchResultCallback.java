/*
 * Runs when the search request reports back. It shows a toast whose text is decoded from
 * shortTable, then empties all three inputs of the owning fragment. Every view is reached through
 * static accessors. Each accessor returns null when its external level check fails.
 */
package app.posters;

import android.support.v4.app.ProfileCardIdParts;

import androidx.coordinatorlayout.widget.ToastCalls;

import app.api.ResultCallback;

import app.metadata.StringDecoderD;

import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.material.textfield.TextInputEditText;

import decoders.StringDecoderB;

import dvb.ShortTextDecoder;

import layers.LayerState;

import messages.MessageDecoder;

import probe.SignProbe;

class SearchResultCallback implements ResultCallback {
	/**
	 * Decoded in full by onResult: offset 0, length 27, key 2136.
	 */
	private static final short[] shortTable = {3703,3689,3702,3600,3711,3691,3698,2168,3696,3711,2168,3613,3600,3609,3610,3732,3698,2168,3711,3694,3711,3609,3615,2168,3692,3703,2169};
	final SearchFragment fragment;

	SearchResultCallback(SearchFragment fragment) {
		this.fragment = fragment;
	}

	public static TextInputEditText firstInputOf(Object fragment) {
		return StringDecoderD.level() <= 0 ? ((SearchFragment) fragment).firstInput : null;
	}

	public static short[] shortTableOf() {
		return LayerState.level() < 0 ? shortTable : null;
	}

	/**
	 * Returns null unless StringDecoderB.level() is above zero. Every later accessor in onResult
	 * is then handed null.
	 */
	public static SearchFragment fragmentOf(Object callback) {
		return StringDecoderB.level() > 0 ? ((SearchResultCallback) callback).fragment : null;
	}

	public static TextInputEditText secondInputOf(Object fragment) {
		return ProfileCardIdParts.oneGate() > 0 ? ((SearchFragment) fragment).secondInput : null;
	}

	public static TextInputEditText thirdInputOf(Object fragment) {
		return ShortTextDecoder.level() > 0 ? ((SearchFragment) fragment).thirdInput : null;
	}

	@Override
		public void onResult(String successString, String errorString) {
			ToastShowCalls.showToast(ToastCalls.makeToast(SignProbe.contextOf(fragmentOf(this)),
					MessageDecoder.decode(shortTableOf(), 0, 27, 2136), 0));
			TextInputEditText input = firstInputOf(fragmentOf(this));
			// Fetched once and written into all three inputs, so the form is cleared together for
			// the next search.
			String empty = EmptyStringCalls.emptyString();
			ViewHelper.setText(input, empty);
			ViewHelper.setText(secondInputOf(fragmentOf(this)), empty);
			ViewHelper.setText(thirdInputOf(fragmentOf(this)), empty);
		}
}
