/*
 * Loading indicator with two small squares that follow the same 1800 ms loop around a square area,
 * turning and shrinking on the way. The second square runs half a cycle apart from the first: on
 * API 24 and above through its start frame, and below that through a negative delay set after the
 * children exist. onBoundsChange gives both the same quarter-size box at the top-left, and the
 * animator moves them from there.
 */
package spinners;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

/**
 * Two squares that travel around the bounds while rotating and scaling.
 */
public class PulseRing extends shapes.ShapeContainer {
    @Override
    public void onChildrenCreated(shapes.Shape... animationDrawables) {
        super.onChildrenCreated(animationDrawables);
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 24 the second square is offset by a negative delay instead of a start frame
            animationDrawables[1].setAnimationDelay(-900);
        }
    }

    @Override
    public shapes.Shape[] createChildren() {
        return new shapes.Shape[]{
                new ScaleDot(0), new ScaleDot(3)
        };
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The squared bounds go to the superclass first, and only then are the children sized
        // inside them.
        Rect rect = squareBounds(bounds);
        super.onBoundsChange(rect);
        for (int i = 0; i < getChildCount(); i++) {
            shapes.Shape obtainAnimation = getChild(i);
            obtainAnimation.setDrawBounds(rect.left, rect.top,
                    rect.left + rect.width() / 4,
                    rect.top + rect.height() / 4);
        }
    }

    private class ScaleDot extends shapes.RectShape {
        /**
         * Passed to startFrame on API 24 and above; the two children use 0 and 3.
         */
        int timeOffset;

        public ScaleDot(int timeOffset) {
            this.timeOffset = timeOffset;
        }

        @Override
        public ValueAnimator createAnimator() {
            // The keyframes at 0.5 and 0.51 hold the square at −179° and −180° while it sits at
            // the far corner. It shrinks to half size at the 0.25 and 0.75 corners and returns to
            // full size at 0.5 and the end, turning a full −360° per cycle.
            float[] fractions = new float[]{0f, 0.25f, 0.5f, 0.51f, 0.75f, 1f};

            animators.AnimatorBuilder builder = new animators.AnimatorBuilder(this)
                    .rotate(fractions, 0, -90, -179, -180, -270, -360)
                    .translateX(fractions, 0f, 0.75f, 0.75f, 0.75f, 0f, 0f)
                    .translateY(fractions, 0f, 0f, 0.75f, 0.75f, 0.75f, 0f)
                    .scale(fractions, 1f, 0.5f, 1f, 1f, 0.5f, 1f)
                    .duration(1800)
                    .ease(fractions);
            // startFrame is set only on API 24 and above; older versions rely on the delay set in
            // onChildrenCreated.
            if (Build.VERSION.SDK_INT >= 24) {
                builder.startFrame(timeOffset);
            }
            return builder.build();
        }
    }
}
