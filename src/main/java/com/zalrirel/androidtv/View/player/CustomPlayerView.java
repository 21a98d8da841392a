package com.zalrirel.androidtv.View.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.player.dtpv.DoubleTapPlayerView;

/**
 * The player view with a message line (the library's error text view) used for seek times,
 * volume and brightness, and a zoom scale for the video surface.
 */
public class CustomPlayerView extends DoubleTapPlayerView implements PlayerOverlay {

    private final TextView messageView;

    /** Clears the message line and its icon. */
    public final Runnable textClearRunnable = new Runnable() {
        @Override
        public void run() {
            setCustomErrorMessage(null);
            clearIcon();
        }
    };

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageView = findViewById(R.id.exo_error_message);
    }

    public void clearIcon() {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void showBrightness() {
        messageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_brightness, 0, 0, 0);
    }

    @Override
    public void hideBrightness() {
        clearIcon();
    }

    public void setScale(float scale) {
        View surface = getVideoSurfaceView();
        if (surface != null) {
            surface.setScaleX(scale);
            surface.setScaleY(scale);
        }
    }
}
