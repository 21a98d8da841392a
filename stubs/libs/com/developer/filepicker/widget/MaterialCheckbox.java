/*
 * A square check box drawn on a canvas; a click toggles it and reports the new state to the
 * listener, while setChecked only stores the state and redraws.
 */
package com.developer.filepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui10.CheckboxListener;

/**
 * Stand-in for the unserved com.developer:filepicker library's MaterialCheckbox: a square box,
 * filled with a white tick when checked. A click (touch, or centre/enter on a focused box) toggles
 * it and tells the listener; setChecked only sets the state, since the file list sets it while
 * binding a recycled row, before it replaces that row's listener.
 */
public class MaterialCheckbox extends View {
    private static final int ACCENT = 0xFF2196F3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();
    private boolean checked;
    private CheckboxListener listener;

    public MaterialCheckbox(Context context) {
        this(context, null);
    }

    public MaterialCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setOnClickListener(v -> {
            setChecked(!checked);
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangedListener(CheckboxListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = side / 10;
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        box.set(left, top, left + side - stroke, top + side - stroke);
        paint.setColor(checked || isFocused() ? ACCENT : Color.GRAY);
        paint.setStrokeWidth(stroke);
        paint.setStyle(checked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawRoundRect(box, stroke, stroke, paint);
        if (checked) {
            float w = box.width();
            tick.reset();
            tick.moveTo(box.left + w * 0.2f, box.top + w * 0.5f);
            tick.lineTo(box.left + w * 0.42f, box.top + w * 0.72f);
            tick.lineTo(box.left + w * 0.8f, box.top + w * 0.3f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke * 1.5f);
            canvas.drawPath(tick, paint);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        invalidate();
    }
}
