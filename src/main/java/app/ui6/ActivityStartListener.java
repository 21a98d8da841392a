/*
 * Handles a click by launching from the stored Activity, passing a fresh DialogHelper and a string
 * rebuilt from the class's short array. Each static getter returns its data only when its own
 * guard check is positive, and returns null otherwise.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

class ActivityStartListener implements View.OnClickListener {
    final Activity activity;
    final DialogHelper owner;

    /**
     * Casts its argument, so anything but an ActivityStartListener throws ClassCastException once
     * the check is positive; a result of zero or below yields null.
     */
    public static Activity getActivity(Object listener) { return (startup.ActivityGuard.check() > 0) ? ((ActivityStartListener) listener).activity : null; }

    ActivityStartListener(DialogHelper dialogHelper, Activity activity) {
        this.owner = dialogHelper;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new DialogHelper is built for every click instead of reusing the owner field.
        launch.ActivityLauncher.launch(new DialogHelper(), getActivity(this), androidx.core.graphics.drawable.DownloadListFilterCalls.hiddenString(getEncodedCodes(), 0, 28, 453));
    }

    public static short[] getEncodedCodes() { return arrays.ShortArrayGuard.check() > 0 ? encodedCodes : null; }

    /**
     * Holds 28 entries, the same count passed to hiddenString in onClick.
     */
    private static final short[] encodedCodes = {429, 433, 433, 437, 438, 511, 490, 490, 418, 426, 419, 433, 428, 427, 426, 491, 422, 426, 424, 490, 422, 490, 397, 499, 388, 430, 392, 388};

}
