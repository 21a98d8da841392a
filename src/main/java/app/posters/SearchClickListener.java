/*
 * Handles clicks on the search screen's first card by checking the first input before any request
 * is sent. The fragment's field is reached only through static accessors, each gated on an
 * external level check. Empty-equal text gets an inline error made of a localized string resource
 * plus a decoded suffix. Any other text goes to SearchFragment.callStartSearch.
 */
package app.posters;

import android.view.View;

import text.StringDecoderF;

import cards.CardLimits;

import app.ui8.CollectionUtils;

import com.zalrirel.androidtv.R;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.textfield.TextInputEditText;

import app.ui10.ConfigHelper;

import fields.FieldAccess;

import app.crypto3.HexXorUtil;

import inputs.InputErrors;

import requests.Comparisons;

import resources.StringResources;

import saves.SaveState;

import stringify.BuilderText;

import texts.Strings;

/**
 * Click handler for firstCard. If the first input's text equals EmptyStringCalls.emptyString(), an
 * error is shown on it; any other text starts the search.
 */
class SearchClickListener implements View.OnClickListener {
	/**
	 * Read only by onClick, which decodes all 21 entries (offset 0, length 21, key 1283) into the
	 * error suffix.
	 */
	private static final short[] shortTable = {1315,837,838,975,809,843,804,837,812,1315,813,804,839,975,1315,811,804,823,812,1315,1314};
	final SearchFragment fragment;

	SearchClickListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Starts the search only while CardLimits.level() is zero or less; otherwise the click passes
	 * silently.
	 */
	public static void startSearchOf(Object fragment) {
		if (CardLimits.level() <= 0) {
			SearchFragment.callStartSearch((SearchFragment) fragment);
		}
	}

	public static TextInputEditText firstInputOf(Object fragment) {
		return CollectionUtils.level() <= 0 ? ((SearchFragment) fragment).firstInput : null;
	}

	public static short[] shortTableOf() {
		return ConfigHelper.level() >= 0 ? shortTable : null;
	}

	/**
	 * Returns null unless SaveState.level() is zero or less, and onClick feeds that result into
	 * every other accessor.
	 */
	public static SearchFragment fragmentOf(Object listener) {
		return SaveState.level() <= 0 ? ((SearchClickListener) listener).fragment : null;
	}

	@Override
		public void onClick(View v) {
			// Strings.valueOf turns the field's text into a String before it is compared with
			// EmptyStringCalls.emptyString().
			if (Comparisons.areEqual(Strings.valueOf(FieldAccess.getText(firstInputOf(fragmentOf(this)))),
					EmptyStringCalls.emptyString())) {
				TextInputEditText input = firstInputOf(fragmentOf(this));
				StringBuilder builder = new StringBuilder();
				StringDecoderF.append(builder,
						StringResources.getString(fragmentOf(this), R.string.نام_فیلم_یا_سریال));
				// The decoded suffix is appended after the resource text, so the error reads
				// resource first, suffix second.
				StringDecoderF.append(builder, HexXorUtil.decode(shortTableOf(), 0, 21, 1283));
				InputErrors.setError(input, BuilderText.toText(builder));
			} else {
				startSearchOf(fragmentOf(this));
			}

		}
}
