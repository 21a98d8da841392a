package app.posters;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import input.EditTexts;

import conditions.Conditions;

import numbers.IntParser;

import strings.StringFlags;

import switches.Switches;

import convert.StringValues;

/**
 * On the "done" action, sets retryCount from the number typed into messageInput and reloads.
 */
class NavigationDispatcher implements TextView.OnEditorActionListener {
    final FeedbackFragment fragment;

    NavigationDispatcher(FeedbackFragment f) {
        this.fragment = f;
    }

    public static void reloadCards(Object obj) {
        if (Switches.level() >= 0) {
            FeedbackFragment.sendReport((FeedbackFragment) obj);
        }
    }

    public static TextInputEditText messageInputOf(Object obj) {
        return Conditions.level() >= 0 ? ((FeedbackFragment) obj).messageInput : null;
    }

    public static FeedbackFragment fragmentOf(Object obj) {
        return StringFlags.level() > 0 ? ((NavigationDispatcher) obj).fragment : null;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the "done" editor action
        if (i != 6) {
            // Returning false leaves every other action unconsumed, so the default handling still
            // applies.
            return false;
        }
        FeedbackFragment fragment = fragmentOf(this);
        // The typed value is stored minus one. Typing 5 sets retryCount to 4, and typing 1 sets it
        // to 0. Non-numeric input or a value below 1 is ignored.
        int typed;
        try {
            typed = IntParser.parseInt(StringValues.stringOf(EditTexts.getText(messageInputOf(fragment))));
        } catch (NumberFormatException e) {
            return true;
        }
        if (typed < 1)
            return true;
        fragment.retryCount = typed - 1;
        reloadCards(fragmentOf(this));
        // Returning true marks the "done" action as consumed.
        return true;
    }
}
