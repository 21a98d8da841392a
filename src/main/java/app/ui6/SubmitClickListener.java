/*
 * Forwards a submit click to StringUtils.submit with the owner, activity, text field and list,
 * each fetched through its own static getter. Nothing else happens here; what submission does is
 * decided inside that call.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import androidx.annotation.SplashCategoryParts;
import androidx.vectordrawable.graphics.drawable.VersionNameCalls;

import com.github.ybq.android.spinkit.SearchCountIdCalls;
import com.google.android.material.textfield.TextInputEditText;

import app.model.ModelConfig;

import java.util.ArrayList;

import app.manifest.StringUtils;

class SubmitClickListener implements View.OnClickListener {

	final Activity activity;
	final TextInputEditText text;
	final ArrayList list;
	final DialogHelper owner;

	SubmitClickListener(DialogHelper owner, Activity activity, TextInputEditText text, ArrayList list) {
		this.owner = owner;
		this.activity = activity;
		this.text = text;
		this.list = list;
	}

	/**
	 * Returns the list only when SearchCountIdCalls.oneGate() is above zero, otherwise null.
	 */
	public static ArrayList getList(Object o) {
		return SearchCountIdCalls.oneGate() > 0 ? ((SubmitClickListener) o).list : null;
	}

	/**
	 * Returns the text field when VersionNameCalls.minusOneGate() is zero or below.
	 */
	public static TextInputEditText getText(Object o1) {
		return VersionNameCalls.minusOneGate() <= 0 ? ((SubmitClickListener) o1).text : null;
	}

	/**
	 * Returns the activity only while SplashCategoryParts.minusOneGate() is strictly negative.
	 */
	public static Activity getActivity(Object o) {
		return SplashCategoryParts.minusOneGate() < 0 ? ((SubmitClickListener) o).activity : null;
	}

	/**
	 * Returns the owner only while ModelConfig.level() is negative; otherwise submit receives null
	 * for it.
	 */
	public static DialogHelper getOwner(Object o) {
		return ModelConfig.level() < 0 ? ((SubmitClickListener) o).owner : null;
	}

	@Override
	public void onClick(View view) {
		StringUtils.submit(getOwner(this), getActivity(this), getText(this), getList(this));
	}
}
