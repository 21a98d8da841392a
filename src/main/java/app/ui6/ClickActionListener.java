package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget._u6e7u6e4u6e2u6e1;

import com.google.android.material.internal._u6e3u6e1u6e5u6df;

import app.values.ValueHelper;

import app.listeners.Presenter;

import app.checks.PresenterCheck;

import app.actions.CharFlags;

import app.sources.SignatureSource;

import ru.maximoff.signature._u6e2u6e0u6e4u6e6;

class ClickActionListener implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog dialog;

	ClickActionListener(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * Expects the owning DialogHelper, not this listener; passing a listener fails the cast
	 * whenever PresenterCheck is positive.
	 */
	public static Presenter presenterOf(Object instance) {
		return PresenterCheck.getValue() > 0 ? DialogHelper.getPresenter((DialogHelper) instance) : null;
	}

	public static Dialog getDialog(Object instance) {
		return ValueHelper.getValue() <= 0 ? ((ClickActionListener) instance).dialog : null;
	}

	public static DialogHelper getOwner(Object instance) {
		return _u6e3u6e1u6e5u6df._۟ۡ۟ۢۥ() >= 0 ? ((ClickActionListener) instance).owner : null;
	}

	@Override
	public void onClick(View v) {
		// The signature call runs before the dialog is passed on, and the presenter step runs
		// last.
		_u6e2u6e0u6e4u6e6._۟ۤۦۡۢ(SignatureSource.getSignature());
		_u6e7u6e4u6e2u6e1.ۥ۠ۡۦ(getDialog(this));
		// getOwner can yield null, and that null is cast and passed to DialogHelper.getPresenter.
		CharFlags.present(presenterOf(getOwner(this)));
	}

}
