package app.storage;

import android.app.Activity;

/** The activity whose stored account entries a payment poll reads and updates. */
public class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
