/*
 * Runs a full-screen TV video screen that reads url, type, id and title from the intent extras,
 * keeps the display on, and drives its own control bar instead of the PlayerView's built-in
 * controller. Whether the bar is visible is held in controlsShown, which only toggleControls
 * flips. Showing the bar schedules hideControlsRunnable on handler after hideDelay, and focus
 * changes on the buttons restart that timer. While the bar is hidden, left/right keys seek the
 * player instead of moving focus. On destroy the player is released, its position is stored under
 * the video URL, and cache files are cleared.
 */
package com.zalrirel.androidtv.View.Activity;

import android.content.Context;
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

import com.zalrirel.androidtv.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SeekParameters;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

public class VideoPlayer extends AppCompatActivity {

    String mediaType, mediaId,mediaTitle;
    String videoUrl;
    PlayerView playerView;
    ProgressBar progressBar;
    LinearLayout controlLayout;
    ExoPlayer player;
    Handler handler;
    Runnable hideControlsRunnable;
    /**
     * Starts true, so the first call to toggleControls hides the bar.
     */
    boolean controlsShown = true;
    int hideDelay = 5000; // زمان به میلی‌ثانیه
    int seekStep = 15000; // 15 seconds

    MaterialCardView playButton;
    ImageView undoButton, nextButton, settingButton, playIcon;
    TextView currentTimeView, durationView;
    RelativeLayout rootLayout,secondaryLayout;
    AppCompatSeekBar seekBar;

    String labelText = "عادی";
    LinearLayout titleLayout;
    TextView titleView;

    String tempText = "";
    String tempText2 = "";
    boolean isSeeking = false;

    boolean autoHideEnabled = true;

    /**
     * Binds the views, then calls setupPlayer before setFocusListeners because the listeners and
     * the requestFocus below use handler and hideControlsRunnable, which setupPlayer creates; run
     * it only after setContentView and after the extras are read, since it shows mediaTitle.
     */
    private void initViews() {
        titleView=findViewById(R.id.title);
        titleLayout=findViewById(R.id.lin_title);
        rootLayout=findViewById(R.id.rel);
        secondaryLayout=findViewById(R.id.rel2);
        playerView = findViewById(R.id.video_view);
        progressBar = findViewById(R.id.progressBar);
        controlLayout = findViewById(R.id.controller);
        playButton = findViewById(R.id.play);
        playIcon = findViewById(R.id.play_icon);
        undoButton = findViewById(R.id.undo);
        nextButton = findViewById(R.id.next);
        settingButton = findViewById(R.id.setting);
        currentTimeView = findViewById(R.id.time1);
        durationView = findViewById(R.id.time2);
        seekBar = findViewById(R.id.seekBar);

        setupPlayer();
        setFocusListeners();
        // Giving playButton focus fires its focus listener, which schedules the first auto-hide;
        // because controlsShown is still true, the listener does not toggle.
        playButton.requestFocus();
        // The setting button is greyed out and made unfocusable, so D-pad navigation skips it.
        settingButton.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.gray));
        settingButton.setFocusable(false);
        settingButton.setFocusableInTouchMode(false);

        // A tap on the background moves focus to secondaryLayout, whose focus listener toggles the
        // bar, and then runs playButton's click handler.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondaryLayout.requestFocus();
                playButton.callOnClick();
            }
        });

        titleView.setText(mediaTitle);
    }

    private void setFocusListeners() {
        secondaryLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Toggles in either direction whenever this layout gains focus.
                if (b)
                toggleControls();
            }
        });
        playButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Restarts the hide timer only when autoHideEnabled is true.
                if (autoHideEnabled) {
                    // Removing the pending hide before posting a new one keeps only one hide
                    // queued; without it an older post would hide the bar early.
                    handler.removeCallbacks(hideControlsRunnable);
                    handler.postDelayed(hideControlsRunnable, hideDelay);
                }
                if (b) {
                    playButton.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.yellow));
                    // If focus reaches playButton while the bar is hidden, the bar is shown again.
                    if (!controlsShown)
                    toggleControls();

                } else {
                    playButton.setCardBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.white_focus));
                }

            }
        });
        nextButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus movement between the buttons counts as activity and pushes the
                // auto-hide back by hideDelay.
                handler.removeCallbacks(hideControlsRunnable);
                handler.postDelayed(hideControlsRunnable, hideDelay);
                if (b) {
                    nextButton.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.yellow));
                } else {
                    nextButton.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white_focus));
                }
            }
        });
        undoButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                handler.removeCallbacks(hideControlsRunnable);
                handler.postDelayed(hideControlsRunnable, hideDelay);
                if (b) {
                    undoButton.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.yellow));
                } else {
                    undoButton.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white_focus));
                }
            }
        });
        settingButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                handler.removeCallbacks(hideControlsRunnable);
                handler.postDelayed(hideControlsRunnable, hideDelay);
                if (b) {
                    settingButton.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.yellow));
                } else {
                    settingButton.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.white_focus));
                }
            }
        });
    }


    private void setupPlayer() {
        playerView.setPlayer(player);
        playerView.getSubtitleView();
        // The built-in controller is turned off so only controlLayout appears; a click on the
        // video toggles it instead.
        playerView.setUseController(false);
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleControls();

            }
        });

        handler = new Handler();
        hideControlsRunnable = new Runnable() {
            @Override
            public void run() {
                // Checks the flag so that a late-firing post only ever hides the bar and never
                // reopens it.
                if (controlsShown) {
                    toggleControls();
                }
            }
        };

        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"));

    }

    private void toggleControls() {
        Animation slideDown = AnimationUtils.loadAnimation(getBaseContext(), R.anim.slide_down);
        Animation slideUp = AnimationUtils.loadAnimation(getBaseContext(), R.anim.slide_up);
        // The hide path cancels the pending auto-hide, which has nothing left to hide, and moves
        // focus to rootLayout, away from the buttons.
        if (controlsShown) {
            // مخفی کردن کنترل‌ها و عنوان
            controlLayout.setVisibility(View.INVISIBLE);
            controlLayout.startAnimation(slideDown);
            titleLayout.setVisibility(View.INVISIBLE);
            controlsShown = false;
            handler.removeCallbacks(hideControlsRunnable);
            rootLayout.requestFocus();
        } else {
            // نمایش کنترل‌ها و عنوان
            controlLayout.setVisibility(View.VISIBLE);
            controlLayout.startAnimation(slideUp);
            titleLayout.setVisibility(View.VISIBLE);

            controlsShown = true;
            // Example: the bar is shown at 0 ms and the hide is queued for 5000 ms; if playButton
            // was not already focused, its listener reposts the hide when focus arrives at 505 ms,
            // so the bar hides at about 5505 ms.
            handler.postDelayed(hideControlsRunnable, hideDelay);

            // A separate local Handler, not the handler field, posts the delayed focus request.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playButton.requestFocus();
                }
            }, 505);

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each extra is read by key and cast to String; with no extras all four fields stay
            // null.
            videoUrl = (String) bundle.get("url");
            mediaType = (String) bundle.get("type");
            mediaId = (String) bundle.get("id");
            mediaTitle = (String) bundle.get("title");
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending hide posted on the handler field before the player is torn down.
        handler.removeCallbacksAndMessages(null);
        try {
            player.stop();
            player.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // ذخیره کردن موقعیت زمانی ویدئو در shared preferences
        SharedPreferences prefs = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The position is saved only when a player exists, keyed by videoUrl; commit writes
        // synchronously before the activity goes away.
        if (player != null)
            editor.putLong(videoUrl, player.getCurrentPosition());
        editor.commit();
        // کد پاکسازی کش
        File cacheDir = getCacheDir();
        for (File file : cacheDir.listFiles()) {
            // Every cache entry whose name lacks this text is deleted, so only that directory
            // survives.
            if (!file.getName().contains("image_manager_disk_cache")) {
                file.delete();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Returning true marks volume keys as handled, so they are not passed to
                // super.onKeyDown.
                return true;
            case KeyEvent.KEYCODE_BUTTON_L2:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!controlsShown && player != null) {
                    long currentPosition = player.getCurrentPosition();
                    // Example: at 7000 ms the target is -3000, which is clamped to 0.
                    long newPosition = currentPosition - 10000; // كاهش 10 ثانيه
                    if (newPosition < 0)
                        newPosition = 0;
                    // Seek parameters stay set on the player, so later seeks, right seeks
                    // included, also use PREVIOUS_SYNC.
                    player.setSeekParameters(SeekParameters.PREVIOUS_SYNC);
                    player.seekTo(newPosition);
                }
                if (!controlsShown)
                    return true;
                // With the bar visible, the key falls through to super.onKeyDown so focus can move
                // between buttons.
                break;

            case KeyEvent.KEYCODE_BUTTON_R2:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!controlsShown && player != null) {
                    long currentPosition = player.getCurrentPosition();
                    long newPosition = currentPosition + 10000; // افزایش 10 ثانیه
                    // Example: at 95000 ms with a 100000 ms duration, the target 105000 is clamped
                    // to 100000.
                    long duration = player.getDuration();
                    // -9223372036854775807 marks an unknown duration
                    if (duration != -9223372036854775807L && newPosition > duration)
                        newPosition = duration;
                    player.seekTo(newPosition);

                }
                if (!controlsShown)
                    return true;
                break;
        }
        // While the controls are hidden the seek keys are consumed above, so focus does not move.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Exceptions from the player here are printed and ignored, so pausing never stops the
            // lifecycle call.
            player.pause();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            player.play();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
