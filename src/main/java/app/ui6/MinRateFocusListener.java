/*
 * Treats a minimum-rate text field as a placeholder on focus changes. On focus gain it saves the
 * normalized text into the shared static Setting.rate_min_txt_value and clears the field to the
 * getEmpty value. On focus loss it puts a default back when the field still holds that value.
 */
package app.ui6;

import android.view.View;

import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.Model.Setting;
import com.github.ybq.android.spinkit.EmptyValue;
import com.google.android.material.textfield.TextInputEditText;

import d1.ResourceHelper;

import d3.ResourceFlags;

import g1.TextHelper;

import lc.EqualsHelper;

import z.StringHelper;

class MinRateFocusListener implements View.OnFocusChangeListener {
    final DialogHelper dialogHelper;
    final TextInputEditText editText;

    MinRateFocusListener(DialogHelper dialogHelper, TextInputEditText editText) {
        this.dialogHelper = dialogHelper;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The same value both fills the field on focus gain and serves as the test on focus loss,
        // so the two branches stay consistent.
        String s = EmptyValue.getEmpty();

        if (hasFocus) {
            // hasfocus
            Setting.rate_min_txt_value = StringHelper.normalize(TextHelper.getText(getEditText(this)));
            ViewHelper.setText(getEditText(this), s);
        } else if (EqualsHelper.matches(StringHelper.normalize(TextHelper.getText(getEditText(this))), s)) {
            ViewHelper.setText(getEditText(this), ResourceFlags.getDefault());
        }
    }

    public static TextInputEditText getEditText(Object object) {
        // The field comes back only when ResourceHelper.check() is positive; otherwise null.
        if (ResourceHelper.check() > 0)
            return ((MinRateFocusListener) object).editText;
        return null;
    }
}
