/*
 * Swaps the rate field's content as focus moves. Gaining focus saves the parsed text into a shared
 * Setting value and sets the field to a placeholder string. Leaving focus while the field still
 * matches that placeholder puts back a saved text.
 */
package app.ui6;

import android.view.View;

import com.daimajia.androidanimations.library.specials.in.RateMaxTextCalls;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.Setting;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.textfield.TextInputEditText;

import app.ui19.TextReader;

import imageview.FocusUtils;

import app.ui11.ValueResolver;

import app.ui23.NumberParser;

class RateFocusListener implements View.OnFocusChangeListener {

    final DialogHelper this$0;

    final TextInputEditText editText;

    RateFocusListener(DialogHelper this$0, TextInputEditText editText) {
        this.this$0 = this$0;
        this.editText = editText;
    }

    /**
     * Returns the edit text when the guard is zero or less, otherwise null.
     */
    public static TextInputEditText editTextOf(Object owner) {
        return FocusUtils.guard() <= 0 ? ((RateFocusListener) owner).editText : null;
    }

    /// On focus, store the field's text and replace it; on losing focus,
    /// clear the field if it still holds that replacement.
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Fetched fresh on every call; the blur check compares against this value, not one kept
        // from the focus event.
        final String max = EmptyStringCalls.emptyString();
        if (hasFocus) {
            // The parsed number goes into a static Setting field, so it is shared beyond this
            // listener.
            Setting.rate_max_txt_value = NumberParser.parse(TextReader.readText(editTextOf(this)));
            ViewHelper.setText(editTextOf(this), max);
        } else {
            if (ValueResolver.matches(NumberParser.parse(TextReader.readText(editTextOf(this))), max)) {
                // The restored text comes from RateMaxTextCalls, not from the Setting value
                // written above.
                ViewHelper.setText(editTextOf(this), RateMaxTextCalls.savedRateMaxText());
            }
        }
    }
}
