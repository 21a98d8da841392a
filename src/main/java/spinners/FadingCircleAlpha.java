/*
 * Loading indicator with twelve circles that each flash to full opacity and fade out over a 1200
 * ms cycle. Their staggered start times make the flash travel around the ring.
 */
package spinners;

import android.animation.ValueAnimator;
import android.os.Build;

/**
 * Twelve circles that fade in and out one after another.
 */
public class FadingCircleAlpha extends shapes.CircleGroup {

    @Override
    public shapes.Shape[] createChildren() {
        shapes.Shape[] circleDelegatees = new AlphaCircleDelegate[12];
        for (int i = 0; i < 12; i++) {
            circleDelegatees[i] = new AlphaCircleDelegate();
            // Circle i waits 100·i ms on API 24 and above, spreading twelve starts across the 1200
            // ms cycle; below that, the offsets are shifted by −1200.
            circleDelegatees[i].setAnimationDelay(Build.VERSION.SDK_INT >= 24 ? 100 * i : 100 * i - 1200);
        }
        return circleDelegatees;
    }

    private class AlphaCircleDelegate extends shapes.CircleShape {

        AlphaCircleDelegate() {
            // Starts fully transparent, matching the first keyframe.
            setAlpha(0);
        }

        @Override
        public ValueAnimator createAnimator() {
            // Stays invisible until 39%, jumps to opacity 255 by 40% (about 12 ms later), then
            // fades linearly through the keyframes to 0 at the cycle end.
            float [] fractions = new float[] {0f, 0.39f, 0.4f, 1f};

            return new animators.AnimatorBuilder(this)
                    .alpha(fractions, 0, 0, 255, 0)
                    .duration(1200)
                    .ease(fractions)
                    .build();
        }
    }
}
