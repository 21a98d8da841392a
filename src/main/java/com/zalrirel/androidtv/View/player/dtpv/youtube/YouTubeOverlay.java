package com.zalrirel.androidtv.View.player.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * The layer over the video that the double-tap seek shows on; it tells its listener when it
 * appears and hides.
 */
public class YouTubeOverlay extends FrameLayout {

    public interface OverlayListener {
        void onShow();

        void onHide();
    }

    private OverlayListener overlayListener;
    private Player player;

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayListener(OverlayListener listener) {
        this.overlayListener = listener;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
