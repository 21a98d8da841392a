/*
 * Tints an image as focus changes: red on gain and black on loss. Each colour is resolved through
 * the activity by ColorHelper.getColor and applied by FadeHelper.setTint. The image is read once
 * per event, and both fields come from static getters that return null when their check fails.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.fading_entrances.FadeHelper;
import com.zalrirel.androidtv.R;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.ActivityCheck;

import app.color.ColorHelper;

import app.image.ImageCheck;

class ImageFocusColorListener3 implements ImageView.OnFocusChangeListener {
	final ImageView image;
	final Activity activity;
	final DialogHelper outer;

	ImageFocusColorListener3(DialogHelper outer, ImageView image, Activity activity) {
		this.outer = outer;
		this.image = image;
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		ImageView img = getImage(this);
		if (hasFocus) {
			int color = ColorHelper.getColor(getActivity(this), R.color.red);
			FadeHelper.setTint(img, color);
		} else {
			int color = ColorHelper.getColor(getActivity(this), R.color.black);
			FadeHelper.setTint(img, color);
		}
	}
	
	/**
	 * Returns the image only when ImageCheck.check() is zero or below, else null.
	 */
	public static ImageView getImage(Object instance) {
		if (ImageCheck.check() <= 0) {
			return ((ImageFocusColorListener3) instance).image;
		} else {
			return null;
		}
	}

	/**
	 * Returns the activity only when ActivityCheck.check() is zero or below, else null.
	 */
	public static Activity getActivity(Object instance) {
		if (ActivityCheck.check() <= 0) {
			return ((ImageFocusColorListener3) instance).activity;
		} else {
			return null;
		}
	}
}
