/*
 * Loading indicator with four square dots, one per quarter turn around the center. Each dot is
 * laid out once in the top-left quarter, and drawChildren rotates the canvas to put it in its own
 * quadrant. Each dot fades in while flipping flat about X, holds, then flips about Y and fades out
 * over a 2400 ms cycle, and the start times are staggered by 300 ms.
 */
package spinners;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

/**
 * Four dots, one per quarter turn, that flip in and out one after another.
 */
public class SpinnerRotating extends shapes.ShapeContainer {
    /**
     * When true, onBoundsChange shrinks the dot area to the square inscribed in a circle.
     */
    private boolean circular = false;

    @Override
    public void drawChildren(Canvas canvas) {
        Rect rect = squareBounds(getBounds());
        for (int i = 0; i < getChildCount(); i++) {
            int saveCount = canvas.save();
            // Rotations of 45°, 135°, 225° and 315° place the four dots; save and restore keep
            // each rotation from adding onto the next.
            canvas.rotate(45 + i * 90, rect.centerX(), rect.centerY());
            getChild(i).draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public shapes.Shape[] createChildren() {
        shapes.Shape[] spinnerDelegatees = new SpinnerDot[4];
        for (int i = 0; i < spinnerDelegatees.length; i++) {
            spinnerDelegatees[i] = new SpinnerDot();
            // On API 24 and above, dot i waits 300·i ms (0 to 900 ms) within the 2400 ms cycle;
            // below that, the offsets are shifted by −1200.
            spinnerDelegatees[i].setAnimationDelay(Build.VERSION.SDK_INT >= 24? i * 300 : i * 300 - 1200);
        }
        return spinnerDelegatees;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect realBounds = squareBounds(bounds);
        int dotWidth = Math.min(realBounds.width(), realBounds.height());
        if (circular) {
            // Integer maths: a 100 px side gives sqrt(10000 / 2) = 70, leaving 15 px of padding on
            // each side.
            dotWidth = (int)Math.sqrt(dotWidth * dotWidth / 2);
            int paddingH = (realBounds.width() - dotWidth) / 2;
            int paddingV = (realBounds.height() - dotWidth) / 2;
            realBounds = new Rect(realBounds.left + paddingH, realBounds.top + paddingV, realBounds.right - paddingH,
                    realBounds.bottom - paddingV);
        }
        // In a 100 px square at the origin, left and top become 51, so the dot covers 0 to 51 and
        // reaches just past the center.
        int left = realBounds.left  + dotWidth / 2 + 1;
        int top = realBounds.top + dotWidth / 2 + 1;

        for (int i = 0; i < getChildCount(); i++) {
            shapes.Shape spinnerDelegate = getChild(i);
            spinnerDelegate.setDrawBounds(realBounds.left, realBounds.top, left, top);
            // The pivot is the dot's bottom-right corner, near the center, so its flips turn about
            // the middle of the indicator.
            spinnerDelegate.setPivotX(spinnerDelegate.getDrawBounds().right);
            spinnerDelegate.setPivotY(spinnerDelegate.getDrawBounds().bottom);
        }
    }

    private class SpinnerDot extends shapes.RectShape {

        SpinnerDot() {
            setAlpha(0);
            // Starts hidden and flipped −180° on X, matching the first keyframe.
            setRotateX(-180);
        }

        @Override
        public ValueAnimator createAnimator() {
            // The dot fades in and flips flat between 10% and 25% (240 to 600 ms), holds until
            // 75%, then flips 180° on Y and fades out by 90% (2160 ms), all with linear timing.
            float [] fractions = new float[] {0f, 0.1f, 0.25f, 0.75f, 0.9f, 1f};

            return new animators.AnimatorBuilder(this)
                    .alpha(fractions, 0, 0, 255, 255, 0, 0)
                    .rotateX(fractions, -180, -180, 0, 0, 0, 0)
                    .rotateY(fractions, 0, 0, 0, 0, 180, 180)
                    .duration(2400)
                    .interpolator(new LinearInterpolator())
                    .build();
        }
    }
}
