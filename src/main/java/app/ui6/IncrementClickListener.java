/*
 * Raises the number shown in a text view by one and persists it. onClick parses the text, writes
 * back the incremented value, then opens a SharedPreferences file and stores the number under a
 * decoded key. The stored value is parsed again after setText, so it matches the view's new text.
 * Every field, the key table and the mask terms are read through static getters that only return
 * real values when a check call passes.
 */
package app.ui6;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.EditorCompat;

import app.config.ConfigFlags;
import app.count.CounterCheck;
import app.editor.EditorHelper;
import app.level.LevelCheck;
import app.support.StringDecoderB;
import app.store.PrefsHelper;
import app.text.IntStrings;
import app.tv.ContentHelper;
import app.util4.StringHelper;

import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.IntParser;
import com.google.android.material.textfield.TextDecoder;
import com.google.firebase.analytics.connector.internal.PrefsEditorHelper;

import decrypt.StatusStringHelper;

import okhttp3.internal.publicsuffix.ObfuscatedHelperOkhttp;
import okhttp3.internal.publicsuffix.ObfuscatedHelperPublicSuffix;

import app.transition.SettingsDialogHelper;

class IncrementClickListener implements TextView.OnClickListener {
	final TextView textView;
	final Activity activity;
	final DialogHelper outer;
	
	IncrementClickListener(DialogHelper outer, TextView textView, Activity activity) {
		this.outer = outer;
		this.textView = textView;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The view text is converted to a String, passed through LevelCheck.extract and parsed as
		// an int. For instance, if that gives 7, the view shows 8 and 8 is stored.
		int previousValue = IntParser.parseInt(LevelCheck.extract(StringHelper.toStr(ContentHelper.getText(getTextView(this)))));
		previousValue = previousValue + 1;
		ViewHelper.setText(getTextView(this), IntStrings.toText(previousValue));
		Activity a = getActivity(this);
		
		// The preferences name is a string resource whose id is masked with runtime values
		SharedPreferences.Editor prefEdit = PrefsEditorHelper.edit(PrefsHelper.getPrefs(a, ObfuscatedHelperPublicSuffix.getString(a, 0x7f1201c9 ^ 0x0de6 ^ 0x1dc7 ^ getIntValue(SettingsDialogHelper.getValue()) ^ getIntValue(StatusStringHelper.getValue())), 0));
		previousValue = IntParser.parseInt(LevelCheck.extract(StringHelper.toStr(ContentHelper.getText(getTextView(this)))));
		// The key comes from decoding 13 shorts from index 0 with 387 as the last argument.
		// TextDecoder.decode gets null if the CounterCheck gate fails.
		EditorHelper.putInt(prefEdit, TextDecoder.decode(getShorts(), 0, 13, 387), previousValue);
		EditorCompat.apply(prefEdit);
	}

	/**
	 * Encoded key characters handed out by getShorts, only while CounterCheck.check() is negative.
	 */
	private static final short[] encryptedShorts = {453,490,507,486,487,471,486,507,503,464,490,505,486};
	public static short[] getShorts() {
		if (CounterCheck.check() < 0) {
			return encryptedShorts;
		} else {
			return null;
		}
	}

	/**
	 * Returns the activity only when ConfigFlags.check() is negative, else null.
	 */
	public static Activity getActivity(Object instance) {
		if (ConfigFlags.check() < 0) {
			return ((IncrementClickListener) instance).activity;
		} else {
			return null;
		}
	}

	public static int getIntValue(Object value) {
		if (ObfuscatedHelperOkhttp.check() > 0) {
			return StringDecoderB.asInt(value);
		} else {
			return 0;
		}
	}

	/**
	 * Returns the text view when app.ui3.ViewHelper.check() is positive. The full name is needed
	 * because the imported ViewHelper is a different class, the one used for setText.
	 */
	public static TextView getTextView(Object instance) {
		if (app.ui3.ViewHelper.check() > 0) {
			return ((IncrementClickListener) instance).textView;
		} else {
			return null;
		}
	}
}
