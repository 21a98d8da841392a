package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for the unserved com.fuzzproductions:ratingbar library (RatingBar): a row of five stars,
 * as many filled as the rating (rounded), the rest empty, with the two drawables the code sets.
 */
public class RatingBar extends LinearLayout {
    private static final int STARS = 5;
    private float rating;
    private int filledDrawable;
    private int emptyDrawable;
    private boolean indicator;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(context);
            star.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            addView(star);
        }
    }

    public float getRating() {
        return rating;
    }

    /** The code passes ratings out of 5 (values above 5 fill every star). */
    public void setRating(float rating) {
        this.rating = rating;
        update();
    }

    public void setFilledDrawable(int drawable) {
        this.filledDrawable = drawable;
        update();
    }

    public void setEmptyDrawable(int drawable) {
        this.emptyDrawable = drawable;
        update();
    }

    public boolean isIndicator() {
        return indicator;
    }

    public void setIsIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    private void update() {
        int filled = Math.round(rating);
        for (int i = 0; i < getChildCount(); i++) {
            int drawable = i < filled ? filledDrawable : emptyDrawable;
            if (drawable != 0) {
                ((ImageView) getChildAt(i)).setImageResource(drawable);
            }
        }
    }
}
