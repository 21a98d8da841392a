package lb;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationFactory {

    /** A short fade-in for the card that takes focus. */
    public static Animation create(Object card) {
        Animation fade = new AlphaAnimation(0.5f, 1f);
        fade.setDuration(150);
        return fade;
    }
}
