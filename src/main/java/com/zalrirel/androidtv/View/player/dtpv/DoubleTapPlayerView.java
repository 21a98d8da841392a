/*
 * Every touch goes first to the gesture detector built in the constructor, and only its double-tap
 * callback seeks; setDoubleTapEnabled flips the flag that callback checks on each tap, so it can
 * be toggled at any time.
 */
package com.zalrirel.androidtv.View.player.dtpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * A player view where, while enabled, a double tap on the left or right half seeks 10 s back or
 * forward.
 */
public class DoubleTapPlayerView extends StyledPlayerView {

    private boolean doubleTapEnabled = true;
    private final GestureDetector gestureDetector;

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Player player = getPlayer();
                if (!doubleTapEnabled || player == null) {
                    // Returning false leaves the double tap unconsumed, so nothing is seeked.
                    return false;
                }
                // A tap exactly at the midpoint counts as right: on a 1920 px view, x = 960 is not
                // below 960f, so the step is +10 000 ms.
                long step = e.getX() < getWidth() / 2f ? -10_000 : 10_000;
                // Clamping at zero keeps a back-seek near the start in range, e.g. 4 000 ms minus
                // 10 000 gives 0.
                player.seekTo(Math.max(0, player.getCurrentPosition() + step));
                return true;
            }
        });
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view's own touch handling runs only when the detector does not consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
