/*
 * Lowers the number shown in a text view by one and saves it. onClick parses the view's text,
 * writes back the decremented value, then opens a SharedPreferences file and stores the number
 * under a decoded key. The saved number is parsed again from the view after setText, so what is
 * stored is what the view now shows. Every field and the key table are reached through static
 * getters that return them only when a check call passes.
 */
package app.ui6;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.EditorCompat;
import androidx.viewpager2.adapter.PagerCheck;

import com.daimajia.androidanimations.library.flippers.FlipperCheck;
import com.facebook.shimmer.ShimmerCheck;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.IntParser;
import com.google.firebase.analytics.connector.internal.PrefsEditorHelper;

import app.state.ActivityState;

import app.util4.StringHelper;

import app.store.PrefsHelper;

import app.text.IntStrings;

import app.decode.NameDecoder;

import okhttp3.internal.publicsuffix.ObfuscatedHelperPublicSuffix;

import app.support.StringDecoderB;

import ui.ThemeUtils;

import app.tv.ContentHelper;

import app.level.LevelCheck;

import app.editor.EditorHelper;

class DecrementClickListener implements TextView.OnClickListener{
	
	final TextView textView;
	final Activity activity;
	final DialogHelper outer;
	
	DecrementClickListener(DialogHelper outer, TextView textView, Activity activity) {
		this.outer = outer;
		this.textView = textView;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The text becomes a String, goes through LevelCheck.extract and is parsed as an int. If
		// that yields 5, the view is set to 4 and 4 is later saved.
		int previousValue = IntParser.parseInt(LevelCheck.extract(StringHelper.toStr(ContentHelper.getText(getTextView(this)))));
		previousValue = previousValue - 1;
		ViewHelper.setText(getTextView(this), IntStrings.toText(previousValue));
		Activity a = getActivity(this);
		
		// The preferences name is a string resource whose id is masked with a runtime value
		SharedPreferences.Editor prefEdit = PrefsEditorHelper.edit(PrefsHelper.getPrefs(a, ObfuscatedHelperPublicSuffix.getString(a, 0x7f089daf ^ 0x2569 ^ 0x06fb ^ getIntValue(ActivityState.getValue())), 0));
		previousValue = IntParser.parseInt(LevelCheck.extract(StringHelper.toStr(ContentHelper.getText(getTextView(this)))));
		// The key is decoded from the 13 shorts given by getShorts, starting at index 0, with 867
		// as the decoder's last argument.
		EditorHelper.putInt(prefEdit, NameDecoder.decode(getShorts(), 0, 13, 867), previousValue);
		EditorCompat.apply(prefEdit);
	}
	/**
	 * Encoded key characters read by NameDecoder.decode. getShorts returns them only while
	 * ShimmerCheck.check() is zero or above, else null.
	 */
	private static final short[] encryptedShorts = {805,778,795,774,775,823,774,795,791,816,778,793,774};
	public static short[] getShorts() {
		if (ShimmerCheck.check() >= 0) {
			return encryptedShorts;
		} else {
			return null;
		}
	}

	/**
	 * Returns the activity when FlipperCheck.check() is zero or above, else null.
	 */
	public static Activity getActivity(Object instance) {
		if (FlipperCheck.check() >= 0) {
			return ((DecrementClickListener) instance).activity;
		} else {
			return null;
		}
	}

	/**
	 * Converts value with StringDecoderB.asInt when PagerCheck.check() is at most zero. Otherwise
	 * it yields 0, and XOR with 0 leaves the resource id unchanged by that term.
	 */
	public static int getIntValue(Object value) {
		if (PagerCheck.check() <= 0) {
			return StringDecoderB.asInt(value);
		} else {
			return 0;
		}
	}

	/**
	 * Returns the text view only when ThemeUtils.check() is positive. onClick calls it three
	 * times: for the first parse, for setText and for the second parse.
	 */
	public static TextView getTextView(Object instance) {
		if (ThemeUtils.check() > 0) {
			return ((DecrementClickListener) instance).textView;
		} else {
			return null;
		}
	}
}
