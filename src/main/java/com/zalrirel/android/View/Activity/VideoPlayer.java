/*
 * Plays a video full screen from the intent's URL, with its own overlay of controls (play card,
 * rewind, forward, options icon, seek bar, title) that fades in and out. The controlsVisible flag
 * is flipped only by animateControls and read by the auto-hide runnable, the focus listeners and
 * the key handler. onCreate reads the extras, then initViews finds the views, creates the handler
 * in setupPlayer, and only then attaches focus listeners, which depend on that handler. Lifecycle
 * methods pause and resume the player. onDestroy saves the position under the video URL and
 * empties the cache directory, keeping the image cache.
 */
package com.zalrirel.android.View.Activity;

import source.limitBandwidth;

import util.MediaUtils;

import player.PlaybackEngine;
import player.SeekMode;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.zalrirel.android.Model.Setting;
import com.zalrirel.android.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

public class VideoPlayer extends AppCompatActivity {
    String videoUrl;
    String mediaId;
    String mediaType, title;
    PlaybackEngine player;
    String tag = "INITPLAYERTAG";
    PlayerView playerView;

    ImageView playIcon;
    TextView titleText;

    RelativeLayout touchOverlay;
    RelativeLayout focusLayout;
    LinearLayout controlsLayout;
    LinearLayout bottomBar;
    ProgressBar progressBar;
    ImageView rewindIcon, forwardIcon, optionsIcon;
    MaterialCardView playCard;
    AppCompatSeekBar seekBar;
    TextView currentTimeText, durationText;

    Handler handler;
    Runnable hideControlsRunnable;
    /**
     * Starts true to match the layout, whose controls are shown at first; each call to
     * animateControls inverts it.
     */
    boolean controlsVisible = true;
    /**
     * Milliseconds before the hide runnable fires; every postDelayed of hideControlsRunnable uses
     * this value.
     */
    int controlsHideDelay = 5000; // 5 seconds
    int skipIntervalMillis = 15000;
    String defaultLabel = "عادی";
    String subtitle = "", description = "";
    boolean isSeeking = false;

    /**
     * Must run after setContentView, since every findViewById here reads that layout.
     */
    private void initViews() {
        titleText = findViewById(R.id.titleText);
        bottomBar = findViewById(R.id.bottomBar);
        touchOverlay = findViewById(R.id.touchOverlay);
        focusLayout = findViewById(R.id.focusLayout);
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.mainProgressBar);
        controlsLayout = findViewById(R.id.controlsLayout);
        playCard = findViewById(R.id.playCard);
        playIcon = findViewById(R.id.playIcon);
        rewindIcon = findViewById(R.id.rewindIcon);
        forwardIcon = findViewById(R.id.forwardIcon);
        optionsIcon = findViewById(R.id.optionsIcon);
        currentTimeText = findViewById(R.id.currentTime);
        durationText = findViewById(R.id.duration);
        seekBar = findViewById(R.id.seekBar);
        setupPlayer();
        setFocusListeners();
        // Giving playCard focus fires its focus listener, which uses handler, so setupPlayer has
        // to run before this line.
        playCard.requestFocus();
        optionsIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white));
        // The options icon can never take focus, so D-pad navigation skips it.
        optionsIcon.setFocusable(false);
        optionsIcon.setFocusableInTouchMode(false);
        // A tap moves focus to focusLayout, and gaining focus there toggles the controls; it then
        // runs any click listener set on playCard.
        touchOverlay.setOnClickListener(view -> {
            focusLayout.requestFocus();

            playCard.callOnClick();
        });
        titleText.setText(title);
    }

    private void setFocusListeners() {
        // Gaining focus here toggles the controls either way, hiding them if they are shown.
        focusLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                animateControls();
        });
        playCard.setOnFocusChangeListener((v, hasFocus) -> {
            // With autoHide true, focus changes on the play card restart the hide timer; the
            // other buttons always restart it, so moving between them keeps the controls up.
            if (autoHide){
                handler.removeCallbacks(hideControlsRunnable);
                handler.postDelayed(hideControlsRunnable, controlsHideDelay);
            }
            if (hasFocus) {
                playCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.background));
                // This path only shows the controls; focusing the play card never hides them.
                if (!controlsVisible)
                    animateControls();
            } else {
                playCard.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.transparent));
            }
        });
        // This listener and the two below repost the hide timer on both gain and loss of focus,
        // and tint the icon only while it has focus.
        forwardIcon.setOnFocusChangeListener((v, hasFocus) -> {
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, controlsHideDelay);

            if (hasFocus)
                forwardIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.background));
            else
                forwardIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.transparent));
        });
        rewindIcon.setOnFocusChangeListener((v, hasFocus) -> {
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, controlsHideDelay);

            if (hasFocus)
                rewindIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.background));
            else
                rewindIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.transparent));
        });
        optionsIcon.setOnFocusChangeListener((v, hasFocus) -> {
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, controlsHideDelay);

            if (hasFocus)
                optionsIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.background));
            else
                optionsIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.transparent));
        });

    }

    /**
     * Read only by the play card's focus listener; nothing shown here changes it.
     */
    boolean autoHide = true;

    private void setupPlayer() {
        playerView.setPlayer(player);
        playerView.getSubtitleView();
        playerView.setUseController(false);
        playerView.setOnClickListener(v -> {
            animateControls();
        });
        // Created before any focus listener can fire; every hide timer posts to this handler.
        handler = new Handler();
        // Only ever hides: if the controls are already hidden when it runs, it does nothing.
        hideControlsRunnable = () -> {
            if (controlsVisible)
                animateControls();
        };

        // The created object is not stored in any field.
        new limitBandwidth(this,
                MediaUtils.buildUserAgent(this, "yourApplicationName"));
    }

    /**
     * Toggles the controls. Hiding cancels the pending timer and moves focus to touchOverlay.
     * Showing starts a fresh timer and focuses the play card 505 ms later. Visibility is set
     * before each fade starts.
     */
    private void animateControls() {
        Animation fadeOut = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fade_out);
        Animation fadeIn = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fade_in);

        if (controlsVisible) {
            controlsLayout.setVisibility(View.INVISIBLE);
            controlsLayout.startAnimation(fadeOut);
            bottomBar.setVisibility(View.INVISIBLE);
            controlsVisible = false;
            // Cancel auto-hide timer when hiding
            handler.removeCallbacks(hideControlsRunnable);
            // Change focus when hiding controls
            touchOverlay.requestFocus();
        } else {
            controlsLayout.setVisibility(View.VISIBLE);
            controlsLayout.startAnimation(fadeIn);
            bottomBar.setVisibility(View.VISIBLE);
            controlsVisible = true;
            // Reset auto-hide timer when showing
            handler.postDelayed(hideControlsRunnable, controlsHideDelay);
            // This delayed focus runs on a separate Handler, so neither removeCallbacks on handler
            // nor the cleanup in onDestroy cancels it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playCard.requestFocus();
                }
            }, 505);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the player at once; onKeyDown passes KEYCODE_BACK to the superclass, which
        // leads here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Each value is cast to String. Without extras, videoUrl, mediaType, mediaId and title all
        // stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videoUrl = (String) extras.get("url");
            mediaType = (String) extras.get("type");
            mediaId = (String) extras.get("id");
            title = (String) extras.get("title");

        }

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending hide timer so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        // The position is read before the player is stopped and released; it falls back to 0 when
        // there is no player.
        long position = player != null ? player.getCurrentPosition() : 0;
        try {
            player.stop();
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Save the playback position under the video URL
        SharedPreferences.Editor ed = Setting.getPreferencesEnc(this).edit();
        // A position is written only when a player exists. commit writes synchronously, before the
        // cache files are deleted.
        if (player != null)
            ed.putLong(videoUrl, position);
        ed.commit();
        File cacheDir = getCacheDir();
        // Only top-level entries are checked. File.delete fails on a non-empty directory, so such
        // directories remain.
        for (File file : cacheDir.listFiles()) {
            if (!file.getName().contains("image_manager_disk_cache"))
                file.delete();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any exception from pause is printed and swallowed; onResume handles play the same way.
        try {
            this.player.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            this.player.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        // Skip keys seek only while the controls are hidden
        boolean isRight = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == 105;
        boolean isLeft = keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == 104;
        // While hidden, right seeks +10,000 ms, so at 95,000 of 100,000 the target of 105,000
        // clamps to 100,000. Left seeks −10,000 ms, so 5,000 becomes −5,000 and clamps to 0.
        if (isRight || isLeft) {
            if (!controlsVisible) {
                if (player == null) {
                    return true;
                } else if (isRight) {
                    // FORWARD
                    long newPosition = player.getCurrentPosition() + 10_000;
                    long duration = player.getDuration();
                    // -9223372036854775807 marks an unknown duration
                    if (duration != -9223372036854775807L && newPosition > duration) {
                        newPosition = duration;
                    }
                    player.seekTo(newPosition);
                } else {
                    // REWIND
                    long newPosition = player.getCurrentPosition() - 10_000;
                    if (newPosition < 0) {
                        newPosition = 0;
                    }
                    // Only the rewind path sets a seek mode; a forward seek keeps whatever mode
                    // was set last.
                    player.setSeekMode(SeekMode.BACKWARD);
                    player.seekTo(newPosition);
                }
                return true;
            }
            // Controls visible: default key handling
            return super.onKeyDown(keyCode, event);
        }

        // Volume keys are consumed
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            // Returning true consumes the key, so the default volume handling never runs.
            return true;
        }

        // Other keys
        return super.onKeyDown(keyCode, event);
    }
}
