/*
 * Opens a stored URL and then closes its dialog. onClick parses the URL into a Uri, builds an
 * Intent whose action string is decoded from a short table, and starts it from the activity
 * through NavigationHelper. After that call returns, it dismisses the dialog. The URL, activity,
 * dialog and table are each reached through a gated static getter that returns null when its check
 * fails.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.DialogDismisser;
import androidx.savedstate.ShortStringDecoder;

import app.ui.EditTextHelper;

import app.misc.NavigationHelper;

import app.check.ShortsCheck;

import app.config.ConfigFlags;

import app.dialog.DialogCheck;

import app.player.PlayerFlags;

class OpenUrlClickListener implements View.OnClickListener {
	final Activity activity;
	final String url;
	final Dialog dialog;
	final DialogHelper outer;
	
	OpenUrlClickListener(DialogHelper outer, String url, Activity activity, Dialog dialog) {
		this.outer = outer;
		this.url = url;
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		Uri uri = EditTextHelper.parse(getUrl(this));
		// The action is decoded from 26 shorts starting at index 0, with 1025 as the last
		// argument, and the parsed Uri is passed as the intent's data.
		final Intent intent = new Intent(ShortStringDecoder.decode(getShorts(), 0, 26, 1025), uri);
		NavigationHelper.start(getActivity(this), intent);
		DialogDismisser.dismiss(getDialog(this));
	}
	
	/**
	 * Encoded action characters read by ShortStringDecoder.decode. getShorts returns them only
	 * when ShortsCheck.check() is zero or above.
	 */
	private static final short[] encryptedShorts = {1120,1135,1125,1139,1134,1128,1125,1071,1128,1135,1141,1124,1135,1141,1071,1120,1122,1141,1128,1134,1135,1071,1111,1096,1092,1110};
	public static short[] getShorts() {
		if (ShortsCheck.check() >= 0) {
			return encryptedShorts;
		} else {
			return null;
		}
	}

	/**
	 * Returns the dialog when DialogCheck.check() is zero or below, else null.
	 */
	public static Dialog getDialog(Object instance) {
		if (DialogCheck.check() <= 0) {
			return ((OpenUrlClickListener) instance).dialog;
		} else {
			return null;
		}
	}

	/**
	 * Returns the activity only when ConfigFlags.check() is negative, else null.
	 */
	public static Activity getActivity(Object instance) {
		if (ConfigFlags.check() < 0) {
			return ((OpenUrlClickListener) instance).activity;
		} else {
			return null;
		}
	}

	/**
	 * Returns the URL when PlayerFlags.check() is zero or below. Otherwise null is what
	 * EditTextHelper.parse receives.
	 */
	public static String getUrl(Object instance) {
		if (PlayerFlags.check() <= 0) {
			return ((OpenUrlClickListener) instance).url;
		} else {
			return null;
		}
	}
}
