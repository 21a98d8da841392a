/*
 * Shows a dialog in the fragment's activity when cardThree of LoginFragment is clicked. Its three
 * strings come from consecutive slices of one 74-entry table: entries 0–23 and 24–47 give the
 * first and second texts, and entries 48–73 give the value passed first to DialogLauncher.show.
 * Each slice has its own decoder and key.
 */
package app.posters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.sources.SourceInfoHelper;

import pages.PageCounters;

import styling.ViewColors;

import app.ui8.CollectionUtils;

import app.auth.TextDecoder;

import launch.DialogLauncher;

import clicks.ClickGate;

import app.ui6.DialogHelper;

class SecondActionClickListener implements View.OnClickListener {

    final LoginFragment loginFragment;

    SecondActionClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View v) {
        DialogHelper dialog = new DialogHelper();
        // The activity is taken from the fragment on every click, so the dialog opens in whatever
        // activity hosts it at that moment.
        FragmentActivity activity = SourceInfoHelper.activity(loginFragmentOf(this));
        String firstText = TextDecoder.decode(getEncodedData(), 0, 24, 450);
        String secondText = CollectionUtils.decode(getEncodedData(), 24, 24, 2138);
        DialogLauncher.show(dialog, activity,
                ViewColors.decode(getEncodedData(), 48, 26, 3164), firstText, secondText);
    }

    public static LoginFragment loginFragmentOf(Object object) {
        // Returns the fragment for a PageCounters result of zero or below, and null for a positive
        // one.
        if (PageCounters.check() <= 0) {
            return ((SecondActionClickListener) object).loginFragment;
        }
        return null;
    }

    public static short[] getEncodedData() {
        // Inverted gate: the table comes back only when ClickGate.check() is strictly negative.
        if (ClickGate.check() >= 0) {
            return null;
        }
        return encodedData;
    }

    private static final short[] encodedData = {2028, 2035, 1806, 2029, 482, 1899, 2029, 482, 1930, 1930, 1860, 2035,
            482, 1998, 482, 2021, 2033, 1899, 1924, 482, 1899, 1924, 1806, 2029, 3700, 3691, 3734, 3701, 2170, 3827,
            3701, 2170, 3602, 3602, 3804, 3691, 2170, 3670, 2170, 3827, 3614, 3734, 3827, 2170, 3827, 3612, 3734, 3701,
            3124, 3112, 3112, 3116, 3119, 3174, 3187, 3187, 3130, 3125, 3120, 3133, 3121, 3125, 3122, 3131, 3123, 3134,
            3123, 3108, 3186, 3119, 3124, 3123, 3116, 3187};
}
