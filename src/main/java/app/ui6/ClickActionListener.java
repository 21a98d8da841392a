/*
 * Handles a click in three steps: it resets a search filter with the signature from
 * SignatureSource, dismisses the dialog, then asks CharFlags to present the owner's presenter.
 * Each field is reached through a static accessor that checks a helper value before returning it
 * or null.
 */
package app.ui6;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DialogDismissCalls;

import com.google.android.material.internal.SubscriptionPageCalls;

import app.values.ValueHelper;

import app.listeners.Presenter;

import app.checks.PresenterCheck;

import app.actions.CharFlags;

import app.sources.SignatureSource;

import ru.maximoff.signature.SearchInputCalls;

class ClickActionListener implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog dialog;

	ClickActionListener(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * Expects the owner DialogHelper, not this listener, and reads its presenter only when
	 * PresenterCheck is positive.
	 */
	public static Presenter presenterOf(Object instance) {
		return PresenterCheck.getValue() > 0 ? DialogHelper.getPresenter((DialogHelper) instance) : null;
	}

	public static Dialog getDialog(Object instance) {
		return ValueHelper.getValue() <= 0 ? ((ClickActionListener) instance).dialog : null;
	}

	public static DialogHelper getOwner(Object instance) {
		return SubscriptionPageCalls.gate() >= 0 ? ((ClickActionListener) instance).owner : null;
	}

	@Override
	public void onClick(View v) {
		SearchInputCalls.resetFilter(SignatureSource.getSignature());
		DialogDismissCalls.dismissDialog(getDialog(this));
		// getOwner supplies the DialogHelper that presenterOf casts, so the two calls must stay
		// nested in this order.
		CharFlags.present(presenterOf(getOwner(this)));
	}

}
