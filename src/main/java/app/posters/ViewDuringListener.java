package app.posters;

import dvb.PosterListOps;

import app.ui.EditTextHelper;

import android.view.View;

import com.zalrirel.androidtv.R;
import com.github.ybq.android.spinkit.EmptyStringCalls;

import com.google.android.material.internal.ActorPageCalls;

import toast.ToastHelper;

import checks.CheckHelper;

import bitmap.BitmapGate;

import resources.TextResolver;

import textops.TextOps;

/**
 * Validate button listener.
 */
class ViewDuringListener implements View.OnClickListener {
    final SearchFragment2 fragment;

    /**
     * Creates the listener.
     * @param fragment owning fragment
     */
    ViewDuringListener(final SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Validate text input.
        final String code = TextOps.trimmed(
            EditTextHelper.getText(BitmapGate.currentContext())
        );
        // A true result from the check shows the empty-input toast and leaves the selection and
        // list untouched.
        if (CheckHelper.check(code, EmptyStringCalls.emptyString())) {
            ToastHelper.show(
                BitmapGate.currentContext(),
                TextResolver.getString(fragment, R.string.error_empty)
            );
        } else {
            // The index is reset before refreshSelection runs, so the refresh starts from the
            // first entry after the list update.
            fragment.topIndex = 0;
            PosterListOps.update(ActorPageCalls.starsModels2());
            SearchFragment2.refreshSelection(fragment);
        }
    }
}
