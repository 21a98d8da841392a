/*
 * Sends the user back to the login screen. On click it writes false under a boolean key in a
 * shared-preferences file and applies the edit. It then starts the Login activity in a fresh task
 * with two boolean extras, finishes the current activity and dismisses the dialog. The preference
 * key and both extra names are decoded at call time from slices of the shared short table.
 */
package app.ui6;

import app.core.HomeListHelper;

import app.views.ViewVisibility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.IntentFlagCalls;
import androidx.core.view.PrefsApplyCalls;
import androidx.recyclerview.widget.DialogDismissCalls;

import app.misc.NavigationHelper;

import com.bumptech.glide.load.PosterDetailCalls;
import com.zalrirel.androidtv.View.Activity.Login;
import com.google.android.material.internal.SubscriptionPageCalls;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import app.text.primary.ModelValueDecoder;

import app.secrets.SecretProvider;

import app.editors.EditorHelper;

import app.checks.ObfuscatedHelperI5;

import app.prefs.PrefsHelper;

import app.probes.FlagProbe;

import app.posters.StringDecryptorB;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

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
	 * Read by offset and length: entries 0 to 5 hold the preference key, 6 to 8 the first extra
	 * name and 9 to 12 the second. Together the slices use all 13 entries.
	 */
	private static final short[] encodedStrings = { 1731, 1753, 1791, 1753, 1743, 1752, 2728, 2729, 2738, 3139, 3166,
			3151, 3154 };

	public static short[] getEncodedStrings() {
		return ObfuscatedHelperI5.getValue() <= 0 ? encodedStrings : null;
	}

	public static Activity getActivity(Object instance) {
		return FlagProbe.getValue() < 0 ? ((LoginClickListener) instance).activity : null;
	}

	/**
	 * Falls back to 0 when HomeListHelper's index is negative. XOR with 0 leaves the value
	 * unchanged, so those terms then drop out of the resource id computed in onClick.
	 */
	public static int decodeToInt(Object o) {
		return HomeListHelper.getIndex() >= 0 ? StringDecoderB.decodeInt(o) : 0;
	}

	/**
	 * Returns the dialog only for a positive StateChecker value.
	 */
	public static Dialog getDialog(Object instance) {
		return StateChecker.getValue() > 0 ? ((LoginClickListener) instance).dialog : null;
	}

	@Override
	public void onClick(View v) {
		// Clear the stored flag; the preferences name comes from an XOR-masked resource id
		Activity activity = LoginClickListener.getActivity(this);
		// The preferences file is opened with mode 0, which is MODE_PRIVATE. The putBoolean change
		// is only written when applyEditor runs two steps later.
		SharedPreferences.Editor editorEdit = VisibilityPrefsCalls.edit(PrefsHelper.getSharedPreferences(activity,
				RecyclerLayoutCalls.getString(activity,
						0x7f1235fd ^ 0x20f5 ^ 0x8d1 ^ decodeToInt(ModelValueDecoder.getModelValue())
								^ decodeToInt(SecretProvider.getSecret())),
				0));
		EditorHelper.putBoolean(editorEdit,
				StringDecryptorB.decrypt(LoginClickListener.getEncodedStrings(), 0, 6, 1706), false);
		PrefsApplyCalls.applyEditor(editorEdit);

		// Return to the login screen
		Intent intent = new Intent(LoginClickListener.getActivity(this), Login.class);
		IntentHelper.putExtra(intent, ViewVisibility.decode(LoginClickListener.getEncodedStrings(), 6, 3, 2758),
				false);
		// CLEAR_TASK only takes effect together with NEW_TASK. With all three flags set, Login
		// becomes the only activity in a new task and back navigation cannot return to the old
		// screens.
		IntentFlagCalls.addIntentFlags(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		IntentFlagCalls.addIntentFlags(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
		IntentFlagCalls.addIntentFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
		IntentHelper.putExtra(intent, PosterDetailCalls.hiddenString(LoginClickListener.getEncodedStrings(), 9, 4, 3078),
				true);
		NavigationHelper.startActivity(LoginClickListener.getActivity(this), intent);
		SubscriptionPageCalls.finishActivity(LoginClickListener.getActivity(this));
		DialogDismissCalls.dismissDialog(getDialog(this));
	}

}
