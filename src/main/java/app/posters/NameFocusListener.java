/*
 * Registered on the invite card, this listener hands focus to the fragment's name input through
 * CardReveal whenever the card gains focus.
 */
package app.posters;

import android.support.v4.app.ShowProgressRateMinCalls;
import android.view.View;

import app.focuscheck.FocusCheck;
import app.reveal.CardReveal;

import com.google.android.material.textfield.TextInputEditText;

/** When the invite card gains focus, focus moves on to the name input. */
class NameFocusListener implements View.OnFocusChangeListener {
    final InviteFragment fragment;

    NameFocusListener(InviteFragment f) { fragment = f; }

    public static InviteFragment outerOf(Object listener) {
        return FocusCheck.check() > 0 ? ((NameFocusListener)listener).fragment : null;
    }

    public static TextInputEditText nameInputOf(Object fragment) {
        return ShowProgressRateMinCalls.oneGate() > 0 ? ((InviteFragment)fragment).nameInput : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus acts, and a loss of focus leaves it wherever it went.
        if (hasFocus) {
            InviteFragment fragment = outerOf(this);
            CardReveal.reveal(nameInputOf(fragment));
        }
    }
}
