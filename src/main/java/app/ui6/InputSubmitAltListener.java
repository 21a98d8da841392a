/*
 * On click, passes the owning DialogHelper, the activity and the text field to
 * InputSubmitter.submit. The field itself is passed rather than its text, leaving the reading to
 * submit at click time. Each field is read through a guarded static getter that returns null when
 * its check fails.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

class InputSubmitAltListener implements View.OnClickListener {
    final Activity activity;
    final TextInputEditText input;
    final DialogHelper owner;

    /**
     * Returns the owner only when the check is zero or below.
     */
    public static DialogHelper getOwner(Object listener) { return (builders.BuilderText.check() <= 0) ? ((InputSubmitAltListener) listener).owner : null; }

    /**
     * Hands back the input field for a check of zero or more.
     */
    public static TextInputEditText getInput(Object listener) { return (imagefx.FileSizeUtil.check() >= 0) ? ((InputSubmitAltListener) listener).input : null; }

    /**
     * Yields the activity for a check of zero or more, null otherwise.
     */
    public static Activity getActivity(Object listener) { return (com.daimajia.androidanimations.library.zooming_exits.DownloadConfigCalls.oneGate() >= 0) ? ((InputSubmitAltListener) listener).activity : null; }

    /**
     * Takes the activity second and the input third, a different order from the card listeners.
     */
    InputSubmitAltListener(DialogHelper dialogHelper, Activity activity, TextInputEditText input) {
        this.owner = dialogHelper;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        submit.InputSubmitter.submit(getOwner(this), getActivity(this), getInput(this));
    }
}
