/*
 * Saves a filter dialog's choices on click. Each of six radio lists is scanned for its first
 * checked RadioListModel, whose selection value is written to SettingsStore as genre, country,
 * Farsi, order, minimum year and maximum year in turn. The two text fields are then stored as text
 * and rate minimum. Finally the owner's presenter is updated through CharFlags and the dialog is
 * dismissed, so these writes finish before it closes.
 */
package app.ui6;

import app.ui.EditTextHelper;

import android.app.Dialog;
import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.View;

import androidx.core.graphics.drawable.DownloadListFilterCalls;
import androidx.recyclerview.widget.DialogDismissCalls;
import androidx.savedstate.AccountDaysYearCalls;
import androidx.vectordrawable.graphics.drawable.VersionNameCalls;

import app.theme.ThemeGate;

import app.builder.BuilderText;

import app.config.ConfigGate;

import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.zalrirel.androidtv.Controller.services.SignInConfig;
import com.zalrirel.androidtv.Model.RadioListModel;
import com.google.android.gms.common.FilterGenreCalls;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.theme.SaveSettingsGate;

import app.checks.ThemeChecks;

import app.input.EditTexts;

import app.listeners.Presenter;

import app.model.ModelConfig;

import java.util.ArrayList;
import java.util.Iterator;

import app.flags.CharFlags;

import app.ui5.ByteDecoder;

import app.prefs.SettingsStore;

import app.guard.GuardFlag;

import app.support.StringDecoderB;

import sqltypes.FilterOrderHelper;

import ru.maximoff.signature.FilterYearMaxCalls;

import app.settings.PrimaryTextSetting;

import app.text.TextValues;

import app.runtime.RuntimeFlag;

import app.verify.StateFlag;

class SaveSettingsClickListener implements View.OnClickListener {

	/**
	 * Each list holds RadioListModel rows for one filter; the order list0 to list5 fixes which
	 * setting each list feeds in onClick.
	 */
	final ArrayList list0, list1, list2, list3, list4, list5;
	final TextInputEditText text0, text1;
	final Dialog dialog;
	final DialogHelper owner;

	SaveSettingsClickListener(DialogHelper owner, ArrayList list0, ArrayList list1, ArrayList list2, ArrayList list3, ArrayList list4, ArrayList list5, TextInputEditText text0, TextInputEditText text1, Dialog dialog) {
		this.owner = owner;
		this.list0 = list0;
		this.list1 = list1;
		this.list2 = list2;
		this.list3 = list3;
		this.list4 = list4;
		this.list5 = list5;
		this.text0 = text0;
		this.text1 = text1;
		this.dialog = dialog;
	}

	/**
	 * Strict gate: list1 is returned only while ByteDecoder.level() is negative.
	 */
	public static ArrayList getList1(Object o1) {
		return ByteDecoder.level() < 0 ? ((SaveSettingsClickListener) o1).list1 : null;
	}

	public static TextInputEditText getText0(Object o) {
		return ThemeChecks.level() <= 0 ? ((SaveSettingsClickListener) o).text0 : null;
	}

	/**
	 * Returns list4 only while SaveSettingsGate.minusOneGate() is below zero.
	 */
	public static ArrayList getList4(Object o) {
		return SaveSettingsGate.minusOneGate() < 0 ? ((SaveSettingsClickListener) o).list4 : null;
	}

	/**
	 * Returns the dialog only when EditTexts.level() is above zero, so 0 yields null and the final
	 * dismiss gets null.
	 */
	public static Dialog getDialog(Object o) {
		return EditTexts.level() > 0 ? ((SaveSettingsClickListener) o).dialog : null;
	}

	/**
	 * Returns list5 only while BuilderText.level() is negative.
	 */
	public static ArrayList getList5(Object o) {
		return BuilderText.level() < 0 ? ((SaveSettingsClickListener) o).list5 : null;
	}

	public static ArrayList getList0(Object o) {
		return RuntimeFlag.level() <= 0 ? ((SaveSettingsClickListener) o).list0 : null;
	}

	public static ArrayList getList3(Object o) {
		return StringDecoderB.level() >= 0 ? ((SaveSettingsClickListener) o).list3 : null;
	}

	/**
	 * Takes the owner object, not the listener, and casts it to DialogHelper before fetching its
	 * presenter; onClick passes getOwner(this) in.
	 */
	public static Presenter ownerPresenter(Object o) {
		return EditTextHelper.level() >= 0 ? DialogHelper.presenterOf((DialogHelper) o) : null;
	}

	public static ArrayList getList2(Object o) {
		return ConfigGate.level() <= 0 ? ((SaveSettingsClickListener) o).list2 : null;
	}

	public static DialogHelper getOwner(Object o) {
		return StateFlag.level() >= 0 ? ((SaveSettingsClickListener) o).owner : null;
	}

	public static TextInputEditText getText1(Object o) {
		return GuardFlag.level() <= 0 ? ((SaveSettingsClickListener) o).text1 : null;
	}

	@Override
	public void onClick(View view) {
		// The first checked row wins and break stops the scan, so with two checked rows only the
		// earlier one is saved; with none, setGenre is not called at all.
		for (Iterator item0 = ThemeGate.iteratorOf(getList0(this)); ModelConfig.hasNext(item0); ) {
			RadioListModel sub0 = (RadioListModel) ModelIteratorCalls.nextItem(item0);
			if (ModelIteratorCalls.isChecked(sub0)) {
				FilterGenreCalls.setGenre(SettingsStore.instance(), SignInConfig.selectionValue(sub0));
				break;
			}
		}

		// Same first-checked scan over list1, feeding the country filter.
		for (Iterator item0 = ThemeGate.iteratorOf(getList1(this)); ModelConfig.hasNext(item0); ) {
			RadioListModel sub0 = (RadioListModel) ModelIteratorCalls.nextItem(item0);
			if (ModelIteratorCalls.isChecked(sub0)) {
				VersionNameCalls.setFilterCountry(SettingsStore.instance(), SignInConfig.selectionValue(sub0));
				break;
			}
		}

		// Scan over list2; the chosen value goes to setFarsi.
		for (Iterator item0 = ThemeGate.iteratorOf(getList2(this)); ModelConfig.hasNext(item0); ) {
			RadioListModel sub0 = (RadioListModel) ModelIteratorCalls.nextItem(item0);
			if (ModelIteratorCalls.isChecked(sub0)) {
				DownloadListFilterCalls.setFarsi(SettingsStore.instance(), SignInConfig.selectionValue(sub0));
				break;
			}
		}

		// Scan over list3; the chosen value goes through FilterOrderHelper.put.
		for (Iterator item0 = ThemeGate.iteratorOf(getList3(this)); ModelConfig.hasNext(item0); ) {
			RadioListModel sub0 = (RadioListModel) ModelIteratorCalls.nextItem(item0);
			if (ModelIteratorCalls.isChecked(sub0)) {
				FilterOrderHelper.put(SettingsStore.instance(), SignInConfig.selectionValue(sub0));
				break;
			}
		}

		// Scan over list4 for the minimum year.
		for (Iterator item0 = ThemeGate.iteratorOf(getList4(this)); ModelConfig.hasNext(item0); ) {
			RadioListModel sub0 = (RadioListModel) ModelIteratorCalls.nextItem(item0);
			if (ModelIteratorCalls.isChecked(sub0)) {
				AccountDaysYearCalls.setYearMin(SettingsStore.instance(), SignInConfig.selectionValue(sub0));
				break;
			}
		}

		// Scan over list5 for the maximum year.
		for (Iterator item0 = ThemeGate.iteratorOf(getList5(this)); ModelConfig.hasNext(item0); ) {
			RadioListModel sub0 = (RadioListModel) ModelIteratorCalls.nextItem(item0);
			if (ModelIteratorCalls.isChecked(sub0)) {
				FilterYearMaxCalls.setYearMax(SettingsStore.instance(), SignInConfig.selectionValue(sub0));
				break;
			}
		}

		// Text fields are saved whatever their content, including empty text, unlike the lists,
		// which write only when a row is checked.
		PrimaryTextSetting.put(SettingsStore.instance(), TextValues.stringOf(EditTexts.textOf(getText0(this))));
		ShowProgressRateMinCalls.setRateMin(SettingsStore.instance(), TextValues.stringOf(EditTexts.textOf(getText1(this))));
		// Presenter update runs after every setting is stored, so it sees the new values.
		CharFlags.update(ownerPresenter(getOwner(this)));
		DialogDismissCalls.dismissDialog(getDialog(this));
	}
}
