package app.posters;

import dvb.PosterListOps;

import app.ui.EditTextHelper;

import android.view.View;

import com.zalrirel.androidtv.R;
import com.github.ybq.android.spinkit._u6e7u6e5u6e2u6e2;

import com.google.android.material.internal._u6dfu6e7u6e5u6e6;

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
        if (CheckHelper.check(code, _u6e7u6e5u6e2u6e2._ۤۦ۟ۤ())) {
            ToastHelper.show(
                BitmapGate.currentContext(),
                TextResolver.getString(fragment, R.string.error_empty)
            );
        } else {
            // The index is reset before refreshSelection runs, so the refresh starts from the
            // first entry after the list update.
            fragment.topIndex = 0;
            PosterListOps.update(_u6dfu6e7u6e5u6e6._ۣۦۥ۠());
            SearchFragment2.refreshSelection(fragment);
        }
    }
}
