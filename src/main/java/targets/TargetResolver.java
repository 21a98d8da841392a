/*
 * Returns the view's ViewPropertyAnimator, so callers can chain animation settings on it.
 */
package targets;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class TargetResolver {

    public static ViewPropertyAnimator animate(Object view) {
        return ((View) view).animate();
    }
}
