/*
 * A five-star bar drawn from the start edge, with a fractional star as the filled drawable clipped
 * over the empty one; unless it is an indicator, touches and left/right keys set the rating.
 */
package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the unserved fuzzproductions RatingBar (com.fuzzproductions:ratingbar): draws five
 * stars from the start edge, whole stars with the filled drawable, the rest with the empty one and
 * a fractional star as the filled drawable clipped over the empty one. Unless it is an indicator,
 * a touch or a left/right key sets the rating. Ratings are out of 5, as the app's models give them.
 */
public class RatingBar extends View {
    private static final int STARS = 5;

    private float rating;
    private boolean indicator;
    private Drawable filled;
    private Drawable empty;

    public RatingBar(Context context) {
        this(context, null);
    }

    /**
     * attrs goes only to View: in this stub no layout attributes are read, so the drawables and
     * indicator mode come only from the setters, unlike the library, which takes them from XML
     * too.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    public void setFilledDrawable(int resId) {
        filled = getContext().getDrawable(resId);
        invalidate();
    }

    public void setEmptyDrawable(int resId) {
        empty = getContext().getDrawable(resId);
        invalidate();
    }

    public void setIsIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    /** Side of one star: the height inside the padding. */
    private int starSize() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    private boolean rtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(20 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int star = height - getPaddingTop() - getPaddingBottom();
        int width = resolveSize(STARS * star + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        int top = getPaddingTop();
        for (int i = 0; i < STARS; i++) {
            int left = rtl() ? getWidth() - getPaddingRight() - (i + 1) * size : getPaddingLeft() + i * size;
            float fill = Math.max(0, Math.min(1, rating - i));
            draw(canvas, fill < 1 ? empty : null, left, top, size);
            if (fill > 0 && filled != null) {
                canvas.save();
                int cut = Math.round(size * fill);
                if (rtl()) {
                    canvas.clipRect(left + size - cut, top, left + size, top + size);
                } else {
                    canvas.clipRect(left, top, left + cut, top + size);
                }
                draw(canvas, filled, left, top, size);
                canvas.restore();
            }
        }
    }

    private static void draw(Canvas canvas, Drawable drawable, int left, int top, int size) {
        if (drawable != null) {
            drawable.setBounds(left, top, left + size, top + size);
            drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int size = starSize();
        if (size > 0) {
            float x = rtl() ? getWidth() - getPaddingRight() - event.getX() : event.getX() - getPaddingLeft();
            setRating((float) Math.ceil(x / size));
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!indicator && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            boolean up = (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) != rtl();
            float next = up ? (float) Math.floor(rating) + 1 : (float) Math.ceil(rating) - 1;
            if (next >= 0 && next <= STARS) {
                setRating(next);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
