package app.ui6;

import app.core.HomeListHelper;

import app.views.ViewVisibility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result._u6dfu6e0u6e4u6e0u6e7;
import androidx.core.view._u6e1u6e2u6e6u6e5;
import androidx.recyclerview.widget._u6e7u6e4u6e2u6e1;

import app.misc.NavigationHelper;

import com.bumptech.glide.load._u6dfu6e5u6e5u6e8u6e4;
import com.zalrirel.androidtv.View.Activity.Login;
import com.google.android.material.internal._u6e3u6e1u6e5u6df;
import com.google.firebase.analytics.connector.internal._u6dfu6e2u6e4u6e0u6df;

import app.text.primary.ModelValueDecoder;

import app.secrets.SecretProvider;

import app.editors.EditorHelper;

import app.checks.ObfuscatedHelperI5;

import app.prefs.PrefsHelper;

import app.probes.FlagProbe;

import app.posters.StringDecryptorB;

import okhttp3.internal.publicsuffix._u6dfu6e0u6e7u6e0;

import app.support.StringDecoderB;

import app.intents.IntentHelper;

import app.state.StateChecker;

class LoginClickListener implements View.OnClickListener {
	final DialogHelper owner;
	final Activity activity;
	final Dialog dialog;

	LoginClickListener(DialogHelper owner, Activity activity, Dialog dialog) {
		this.owner = owner;
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Three slices are decoded below: entries 0–5, 6–8 and 9–12, which cover all 13. Changing the
	 * table means updating every offset, length and key.
	 */
	private static final short[] encodedStrings = { 1731, 1753, 1791, 1753, 1743, 1752, 2728, 2729, 2738, 3139, 3166,
			3151, 3154 };

	public static short[] getEncodedStrings() {
		return ObfuscatedHelperI5.getValue() <= 0 ? encodedStrings : null;
	}

	/**
	 * Each call re-runs the FlagProbe check. onClick fetches the activity four times, and only the
	 * first result is kept in a local.
	 */
	public static Activity getActivity(Object instance) {
		return FlagProbe.getValue() < 0 ? ((LoginClickListener) instance).activity : null;
	}

	/**
	 * Returns 0 without decoding when HomeListHelper.getIndex() is negative.
	 */
	public static int decodeToInt(Object o) {
		return HomeListHelper.getIndex() >= 0 ? StringDecoderB.decodeInt(o) : 0;
	}

	public static Dialog getDialog(Object instance) {
		return StateChecker.getValue() > 0 ? ((LoginClickListener) instance).dialog : null;
	}

	@Override
	public void onClick(View v) {
		// Clear the stored flag; the preferences name comes from an XOR-masked resource id
		Activity activity = LoginClickListener.getActivity(this);
		// Both decoded values are XORed into the id, so a change to either selects a different
		// resource and preferences name. The order of the XORs does not matter.
		SharedPreferences.Editor editorEdit = _u6dfu6e2u6e4u6e0u6df.ۦ۟ۥۥ(PrefsHelper.getSharedPreferences(activity,
				_u6dfu6e0u6e7u6e0._۟ۧۤۥۡ(activity,
						0x7f1235fd ^ 0x20f5 ^ 0x8d1 ^ decodeToInt(ModelValueDecoder.getModelValue())
								^ decodeToInt(SecretProvider.getSecret())),
				0));
		// The stored flag is written as false before the login screen is started.
		EditorHelper.putBoolean(editorEdit,
				StringDecryptorB.decrypt(LoginClickListener.getEncodedStrings(), 0, 6, 1706), false);
		_u6e1u6e2u6e6u6e5._ۣ۟ۢۦ(editorEdit);

		// Return to the login screen
		Intent intent = new Intent(LoginClickListener.getActivity(this), Login.class);
		IntentHelper.putExtra(intent, ViewVisibility.decode(LoginClickListener.getEncodedStrings(), 6, 3, 2758),
				false);
		_u6dfu6e0u6e4u6e0u6e7._ۤۥۧ۠(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		_u6dfu6e0u6e4u6e0u6e7._ۤۥۧ۠(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
		_u6dfu6e0u6e4u6e0u6e7._ۤۥۧ۠(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
		IntentHelper.putExtra(intent, _u6dfu6e5u6e5u6e8u6e4._ۣۣۧ۟(LoginClickListener.getEncodedStrings(), 9, 4, 3078),
				true);
		// The activity is fetched again here rather than taken from the local, so it can differ
		// from the one used for the preferences.
		NavigationHelper.startActivity(LoginClickListener.getActivity(this), intent);
		_u6e3u6e1u6e5u6df._۟ۤۧۧۨ(LoginClickListener.getActivity(this));
		_u6e7u6e4u6e2u6e1.ۥ۠ۡۦ(getDialog(this));
	}

}
