package app.ui6;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Forwards the owning DialogHelper, the activity and the text field to InputSubmitter.submit on
 * each click. Its guarded getters use different conditions from the alternate submit listener, so
 * the same check results can produce nulls here but not there.
 */
class InputSubmitListener implements View.OnClickListener {
    final Activity activity;
    final TextInputEditText input;
    final DialogHelper owner;

    /**
     * The owner is returned only for a strictly positive check.
     */
    public static DialogHelper getOwner(Object listener) { return (views.ViewGuard.check() > 0) ? ((InputSubmitListener) listener).owner : null; }

    /**
     * Requires a negative check; zero or above gives null.
     */
    public static TextInputEditText getInput(Object listener) { return (inputs.InputGuard.check() < 0) ? ((InputSubmitListener) listener).input : null; }

    /**
     * Needs a positive check, the same rule as the owner getter.
     */
    public static Activity getActivity(Object listener) { return (behavior.BehaviorChecks.check() > 0) ? ((InputSubmitListener) listener).activity : null; }

    InputSubmitListener(DialogHelper dialogHelper, Activity activity, TextInputEditText input) {
        this.owner = dialogHelper;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        submit.InputSubmitter.submit(getOwner(this), getActivity(this), getInput(this));
    }
}
