/*
 * Tints an ImageView red while it has focus and black when it loses focus, resolving both colors
 * through the stored Activity. The image and activity are fetched via static getters that return
 * null when their guard check fails.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zalrirel.androidtv.R;

class ImageFocusColorListener implements View.OnFocusChangeListener {
    final Activity activity;
    final ImageView image;
    final DialogHelper owner;

    /**
     * The activity comes back only when the check is strictly positive.
     */
    public static Activity getActivity(Object listener) { return (com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls.oneGate() > 0) ? ((ImageFocusColorListener) listener).activity : null; }

    /**
     * Returns the image for a check of zero or more.
     */
    public static ImageView getImage(Object listener) { return (images.ImageGuard.check() >= 0) ? ((ImageFocusColorListener) listener).image : null; }

    /**
     * Argument order is helper, image, activity.
     */
    ImageFocusColorListener(DialogHelper dialogHelper, ImageView imageView, Activity activity) {
        this.owner = dialogHelper;
        this.image = imageView;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The tint is set on the stored image, not on the view passed in, which the method never
        // reads.
        com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls.setColorFilter(getImage(this), hasFocus ? colors.ColorResolver.resolveColor(getActivity(this), R.color.red) : colors.ColorResolver.resolveColor(getActivity(this), R.color.black));
    }
}
