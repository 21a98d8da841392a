/*
 * Sets a property animator's duration in milliseconds, then starts it, in that order.
 */
package animators;

import android.view.ViewPropertyAnimator;

public class AnimatorStarter {

    public static void start(Object animator, long duration) {
        ((ViewPropertyAnimator) animator).setDuration(duration).start();
    }
}
