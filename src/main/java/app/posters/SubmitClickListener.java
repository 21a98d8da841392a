/*
 * Handles clicks on LoginFragment's first card, which works as the submit button. When the input
 * is rejected it passes the input field and the error_empty string to ToastHelper.show. Otherwise
 * it hands the fragment to loadFromFragment, which leads on through LoginFragment.loadDataIfNeeded
 * to building and sending the request.
 */
package app.posters;

import android.view.View;

import com.zalrirel.androidtv.R;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.textfield.TextInputEditText;

import toast.ToastHelper;

import buttons.ButtonChecks;

import inputs.TextAccess;

import app.crypto.BuyHistoryCodec;

import common.Equality;

import resources.ResourceStrings;

import androidtv.util.AndroidViewHelper;

import convert.StringConverter;

class SubmitClickListener implements View.OnClickListener {

    final LoginFragment loginFragment;

    SubmitClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View v) {
        // Input equal to the default string from EmptyStringCalls shows the error_empty toast.
        // Any other input goes on to the request.
        if (Equality.areEqual(StringConverter.convert(TextAccess.getText(inputFieldOf(loginFragmentOf(this)))), EmptyStringCalls.emptyString())) {
            // The fragment is kept in a local so that the toast's view and its string lookup both
            // use the same instance.
            LoginFragment fragment = loginFragmentOf(this);
            ToastHelper.show(inputFieldOf(fragment), ResourceStrings.get(fragment, R.string.error_empty));
        } else {
            loadFromFragment(loginFragmentOf(this));
        }
    }

    public static LoginFragment loginFragmentOf(Object object) {
        // Only a negative BuyHistoryCodec result yields null; zero or above returns the stored
        // fragment.
        if (BuyHistoryCodec.check() < 0) {
            return null;
        }
        return ((SubmitClickListener) object).loginFragment;
    }

    public static void loadFromFragment(Object object) {
        // A negative ButtonChecks result skips loading. loadDataIfNeeded then applies its own
        // LoadGate check, so two gates stand between the click and the request.
        if (ButtonChecks.check() < 0) {
            return;
        }
        LoginFragment.loadDataIfNeeded((LoginFragment) object);
    }

    public static TextInputEditText inputFieldOf(Object object) {
        // The field is returned for an AndroidViewHelper result of zero or above, and null only
        // for a negative one.
        if (AndroidViewHelper.check() >= 0) {
            return ((LoginFragment) object).inputField;
        }
        return null;
    }
}
