/*
 * Loading indicator with twelve circles that each grow from nothing to full size and shrink back
 * over a 1200 ms cycle. Their start times are staggered so the pulse travels around the ring.
 */
package spinners;

import android.animation.ValueAnimator;
import android.os.Build;

/**
 * Twelve circles that scale up and down one after another.
 */
public class DelayedFadeCircles extends shapes.CircleGroup {

    @Override
    public shapes.Shape[] createChildren() {
        shapes.Shape[] circleDelegatees = new CircleDelegate[12];
        for (int i = 0; i < 12; i++) {
            circleDelegatees[i] = new CircleDelegate();
            // On API 24 and above, circle i waits 100·i ms, so the twelve starts (0 to 1100 ms)
            // spread over one cycle; below that, the same offsets are shifted by −1200.
            circleDelegatees[i].setAnimationDelay(Build.VERSION.SDK_INT >= 24? 100 * i : 100 * i - 1200);
        }
        return circleDelegatees;
    }

    private class CircleDelegate extends shapes.CircleShape {

        CircleDelegate() {
            // Starts at scale 0 to match the first keyframe before its animation begins.
            setScale(0.0f);
        }

        @Override
        public ValueAnimator createAnimator() {
            // Full size at the cycle midpoint (600 ms), then back to zero by 1200 ms.
            float [] fractions = new float[] {0f, 0.5f, 1f};

            return new animators.AnimatorBuilder(this)
                    .scale(fractions, 0f, 1f, 0f)
                    .duration(1200)
                    .ease(fractions)
                    .build();
        }
    }
}
