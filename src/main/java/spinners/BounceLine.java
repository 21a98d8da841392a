/*
 * Loading indicator with five vertical bars side by side in a square area. createChildren makes
 * the bars and staggers their start times, onBoundsChange places them in equal slots, and each
 * bar's animator stretches it to full height and back once per 1200 ms cycle.
 */
package spinners;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

/**
 * Five bars that stretch vertically one after another.
 */
public class BounceLine extends shapes.ShapeContainer {

    @Override
    public shapes.Shape[] createChildren() {
        shapes.Shape[] animationDrawables = new PulseDot[5];
        for (int i = 0; i < 5; i++) {
            animationDrawables[i] = new PulseDot();
            // On API 24 and above, bar i waits 600 + 100·i ms (600 to 1000); below that, the delay
            // is 100·i − 1200, from −1200 for bar 0 to −800 for bar 4.
            animationDrawables[i].setAnimationDelay(Build.VERSION.SDK_INT >= 24 ? (i * 100 + 600) : (i * 100 - 1200));
        }
        return animationDrawables;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect rect = squareBounds(bounds);
        // For a 100 px square: each slot is 20 px, each bar is 100 / 5 * 3 / 5 = 12 px wide and
        // starts 4 px into its slot, so it spans 4 to 16 px and sits centered.
        int width = rect.width() / getChildCount();
        int dotW = rect.width() / 5 * 3 / 5;
        for (int i = 0; i < getChildCount(); i++) {
            shapes.Shape d = getChild(i);
            int left = rect.left + i * width + width / 5;
            d.setDrawBounds(left, rect.top, left + dotW, rect.bottom);
        }
    }

    private class PulseDot extends shapes.RectShape {
        PulseDot() {
            // Starts at 40% height so the first frame matches the animator's first keyframe.
            setScaleY(0.4f);
        }

        @Override
        public ValueAnimator createAnimator() {
            // The bar reaches full height at 20% of the cycle (240 ms), is back to 40% by 480 ms,
            // then rests until the cycle ends.
            float[] fractions = new float[]{0f, 0.2f, 0.4f, 1f};
            return new animators.AnimatorBuilder(this)
                    .scaleY(fractions, 0.4f, 1f, 0.4f, 0.4f)
                    .duration(1200)
                    .ease(fractions)
                    .build();
        }
    }
}
