/*
 * Plays one video passed in the launch intent through a single ExoPlayer kept in a public static
 * field, with TV remote keys, a settings sheet and subtitle loading. onCreate reads the extras,
 * wires the controls, scrubbing, brightness and the resume dialog. onStart builds and prepares the
 * player through initPlayer, and onStop saves position, brightness and track choices through
 * releasePlayer before freeing it. Subtitles are attached by rebuilding the source as video merged
 * with a subtitle source, either from the server list in Setting.subtitleModels or from a picked
 * local file. PlayerEventListener keeps the spinner, settings button, center icon and deferred
 * errors in step with player state.
 */
package com.zalrirel.androidtv.View.player;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.zalrirel.androidtv.Controller.downloader.SubtitleItem;
import com.zalrirel.androidtv.Model.RadioListModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SubtitleModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.player.dtpv.DoubleTapPlayerView;
import com.zalrirel.androidtv.View.player.dtpv.youtube.YouTubeOverlay;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.developer.filepicker.controller.DialogSelectionListener;
import com.developer.filepicker.model.DialogProperties;
import com.developer.filepicker.view.FilePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.activity.result.contract.ActivityResultContracts;

import store.PrefsStore;
import app.ui6.DialogHelper;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Audio effect bound to the player's current audio session id. It is replaced whenever a new
     * session id is set or reported, and released and nulled in releasePlayer.
     */
    public static LoudnessEnhancer loudnessEnhancer;

    /**
     * The one player instance. initPlayer creates it only while it is null and releasePlayer nulls
     * it, so each onStart after an onStop builds a fresh player and track selector.
     */
    public static ExoPlayer exoPlayer;
    /**
     * Brightness controller whose level is restored from playbackInfo in onCreate and written back
     * to playbackInfo in releasePlayer.
     */
    public static BrightnessController resumeHelper;
    /**
     * Supplies the AUTHORIZATION value that buildMediaSource turns into a Basic header for every
     * HTTP data source it creates.
     */
    private PrefsStore credentialStore;
    /**
     * True when the stored media URI exists as a file, playback is offline, or the URI scheme
     * starts with "http" (so https as well). It gates loading media in initPlayer and re-arming
     * the controller timeout in restoreControllerTimeout.
     */
    public static boolean playbackReady;
    /**
     * Written by the controller visibility listener. Together with controllerFullyVisible it
     * decides whether remote keys act on the player directly and whether a playback error is shown
     * now or held in pendingError.
     */
    public static boolean controllerVisible;
    public static boolean controllerFullyVisible;

    private String defaultSpeedLabel = "عادی";
    private int fallbackIndex = 3;
    /**
     * Speed labels in ascending order. The entry at index 3 is the non-numeric label that the
     * speed dialog maps to rate 1.
     */
    final String[] speedOptions = {"0.25x", "0.5x", "0.75x", "عادی", "1.25x", "1.5x", "2x"};
    public String fallbackLabel = "غیرفعال";
    private boolean optionsShown = false;
    /**
     * Request code for the document picker started by openSubtitleFile; onActivityResult matches
     * it to store the picked subtitle URI.
     */
    private static final int PERMISSION_REQUEST_CODE_open = 2;


    /**
     * The most recent snackbar made by showError; each new error replaces it.
     */
    public static Snackbar errorSnackbar;

    /**
     * URI parsed from the plain path of the last file chosen in pickSubtitleFile, with no scheme
     * added.
     */
    private Uri subtitleUri;
    /**
     * Stored playback state for the current media: URI, MIME type, position, brightness, resize
     * mode, scale and saved track choices.
     */
    private PlaybackPrefs playbackInfo;
    private MediaSessionCompat mediaSession;
    /**
     * Created together with the player in initPlayer. The track lookup helpers return their
     * default values while it is null or has no mapped track info.
     */
    private DefaultTrackSelector trackSelector;
    private CustomPlayerView playerView;
    private CoordinatorLayout coordinatorLayout;
    private TextView titleView;
    private ImageButton playPauseButton;
    private ImageButton forwardButton;
    private ImageButton rewindButton;
    private SpinKitView loadingView;
    private ImageView posterView;

    /**
     * A single listener instance. It is added after each prepare in initPlayer, applySubtitle and
     * pickSubtitleFile, and removed in releasePlayer.
     */
    private PlayerEventListener eventListener;

    /**
     * Set only when enableAutoRotation switched system auto-rotate on, so that onActivityResult
     * switches it back off exactly once.
     */
    private boolean rotationChanged;
    private AudioManager audioManager;

    public static ProgressBar volumeBar; // We use this for the volume indicator which displays on volume change
    public static TextView volumeText; // We use this for the volume indicator which displays on volume change
    public static ImageView volumeIcon; // We use this for the volume indicator which displays on volume change
    public static LinearLayout volumeLayout; // We use this for the volume indicator which displays on volume change

    public static int volumeLevel; // Current volume level
    public static Handler hideVolumeHandler; // Handler used to hide the volume indicator
    public static Runnable hideVolumeRunnable; // This is a runnable and when executed it hides the volume indicator

    /**
     * Records that playback was running before a scrub or before the activity stopped. The scrub
     * end or the next prepare path resumes playback and clears it, so it triggers at most one
     * resume.
     */
    private boolean wasPlayingBeforeSeek;
    /**
     * True when the load started at position 0. The first ready state then clears it and hides the
     * controller.
     */
    private boolean startFromBeginning;
    /**
     * True between scrub start and scrub stop. While set, play/pause changes neither alter the
     * controller timeout nor flash the center icon.
     */
    private boolean seeking;
    /**
     * Latches true once a scrub drifts more than one second from where it started. After that the
     * signed offset text keeps updating until the next scrub start resets it.
     */
    private boolean showingSeekOverlay;
    /**
     * Player position when the current scrub began, used as the zero point for the offset text in
     * onSeekPreview.
     */
    private long seekStartPosition;
    /**
     * Allows one seek per preview. It is set at scrub start and whenever the player reaches state
     * 3, and onSeekPreview clears it when it seeks, so a fast drag issues a new seek only after
     * the last one has completed.
     */
    public boolean pendingSeek;
    /**
     * True between onStart and onStop. onActivityResult releases and rebuilds the player only
     * while it is set.
     */
    private boolean activityStarted;

    private ImageButton centerPlayPauseButton;

    private ImageButton openButton;
    private ImageButton aspectRatioButton;
    private ImageButton settingsButton;

    /**
     * Error held while the controller is not fully visible. The visibility listener shows it and
     * clears it once the controller is fully shown.
     */
    private ExoPlaybackException pendingError;
    /**
     * Set before each load in initPlayer so that the first state-3 event hides the poster and
     * spinner and reapplies saved audio tracks once per load.
     */
    private boolean awaitingFirstReady;

    private ArrayList<SubtitleItem> subtitleTracks = new ArrayList<>();


    /**
     * Values copied from the launch intent extras in onCreate. videoKind and mediaType are
     * compared with equals in many places, so they must be non-null.
     */
    private String videoUrl, videoKind, mediaType, videoTitle, subtitleLabel, posterUrl;
    private Boolean isLive = false;
    private Boolean offlinePlayback;
    private int videoId;
    private Boolean subtitleReady = false;
    private Boolean audioReady = false;

    /**
     * Recreated every time showSettingsSheet runs; the close button and the dismiss listener refer
     * to the latest instance.
     */
    BottomSheetDialog settingsSheet;

    /**
     * Shows the spinner and disables the settings button, or hides the spinner and enables the
     * button, so the settings button is enabled exactly when the spinner is hidden.
     */
    private void setLoadingVisible(boolean visible) {
        boolean settingsVisible;
        if (visible) {
            loadingView.setVisibility(View.VISIBLE);
            settingsVisible = false;
        } else {
            loadingView.setVisibility(View.GONE);
            settingsVisible = true;
        }
        PlayerUtils.setButtonEnabled(this, settingsButton, settingsVisible);
    }

    /**
     * Picks an HLS, DASH or progressive source from mediaType. Every source reads through data
     * sources that carry an Authorization header built from the stored credential.
     */
    private MediaSource buildMediaSource(Uri uri) {
        HttpDataSource.BaseFactory dsf = new HttpDataSource.BaseFactory() {
            // Called for each new data source, so the header is rebuilt from the current stored
            // value for every request stream, not once per source.
            @Override
            protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties r) {
                // The stored value's bytes are Base64 encoded and trimmed, which removes the
                // trailing newline that Base64.DEFAULT appends, then prefixed with "Basic ".
                String Bearer = "Basic " + Base64.encodeToString(credentialStore.get("AUTHORIZATION").getBytes(), Base64.DEFAULT).trim();

                // Each data source uses the user agent "exoplayer" and gets the header set
                // directly on it, not through the factory's default request properties.
                HttpDataSource uri = new DefaultHttpDataSource.Factory().setUserAgent("exoplayer")
                        .createDataSource();
                uri.setRequestProperty("Authorization", Bearer);
                return uri;
            }
        };

        // mediaType comes from the "type" extra and must not be null. "m3u8" uses the HLS factory,
        // "dash" the DASH one and every other type the progressive one.
        if (mediaType.equals("m3u8")) {
            return new HlsMediaSource.Factory(dsf).createMediaSource(MediaItem.fromUri(uri));
        } else if (mediaType.equals("dash")) {
            return new DashMediaSource.Factory(dsf).createMediaSource(MediaItem.fromUri(uri));
        } else
            return new ProgressiveMediaSource.Factory(dsf)
                    .createMediaSource(MediaItem.fromUri(uri));
    }

    // Intent helpers
    private Intent buildFileIntent(String action, Uri uri) {
        // Builds a document intent that asks the picker to show advanced storage roots. On API 26
        // and above it also sets the starting folder when a URI is given.
        Intent intent = new Intent(action);
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (uri != null) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
            }
        }
        return intent;
    }

    /**
     * Switches system auto-rotate on if it is off and records the change in rotationChanged. Any
     * exception, for example when the app may not write system settings, is logged and leaves
     * rotationChanged unchanged.
     */
    private void enableAutoRotation() {
        try {
            int rotation = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (rotation == 0) {
                Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                rotationChanged = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Its body is empty, so the call in onCreate leaves the orientation as the manifest and system
     * set it.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void lockOrientation() {
    }

    /**
     * Applies the stored subtitle style to the subtitle view and makes the shutter transparent, so
     * the player view does not cover the area behind it before the first frame.
     */
    private void setupPlayerView() {
        saveSubtitleStyle();
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Each of the five control buttons is tinted yellow while it holds remote focus and white
     * otherwise; each listener recolours only its own button.
     */
    private void setupFocusHighlights() {

        playPauseButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                playPauseButton.setColorFilter(b ? ContextCompat.getColor(getBaseContext(), R.color.yellow) : ContextCompat.getColor(getBaseContext(), R.color.white));
            }
        });
        rewindButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                rewindButton.setColorFilter(b ? ContextCompat.getColor(getBaseContext(), R.color.yellow) : ContextCompat.getColor(getBaseContext(), R.color.white));
            }
        });
        forwardButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                forwardButton.setColorFilter(b ? ContextCompat.getColor(getBaseContext(), R.color.yellow) : ContextCompat.getColor(getBaseContext(), R.color.white));
            }
        });
        settingsButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                settingsButton.setColorFilter(b ? ContextCompat.getColor(getBaseContext(), R.color.yellow) : ContextCompat.getColor(getBaseContext(), R.color.white));
            }
        });
        aspectRatioButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                aspectRatioButton.setColorFilter(b ? ContextCompat.getColor(getBaseContext(), R.color.yellow) : ContextCompat.getColor(getBaseContext(), R.color.white));
            }
        });

    }

    /**
     * Builds the player on first use, attaches it to the view and media session, then loads the
     * stored media when it is playable. Ends by applying the first server subtitle, which replaces
     * the loaded item with a merged video-plus-subtitle source.
     */
    private void initPlayer() {

        try {
            // A URI with no scheme makes getScheme return null and throw here. The exception is
            // logged and playbackReady keeps whatever value it had before.
            playbackReady = playbackInfo.mediaUri != null && (PlayerUtils.fileExists(this, playbackInfo.mediaUri) || offlinePlayback || playbackInfo.mediaUri.getScheme().startsWith("http"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (exoPlayer == null) {

            // The selector is made only alongside a new player. Track helpers and the settings
            // sheet therefore always work against the selector of the current instance.
            trackSelector = new DefaultTrackSelector(this);

            // Set multi-language track preferences with safe fallback
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Every system locale's three-letter code is added in the user's order, so an
                // audio track in the first listed language is preferred over one in a later
                // language.
                LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                List<String> preferredLanguages = new ArrayList<>();
                for (int i = 0; i < localeList.size(); i++) {
                    preferredLanguages.add(localeList.get(i).getISO3Language());
                }
                trackSelector.setParameters(
                        trackSelector.buildUponParameters().setPreferredAudioLanguages(preferredLanguages.toArray(new String[0]))
                );
            } else {
                // Below API 24 only the single configured locale is available, so one preferred
                // audio language is set.
                String fallbackLanguage = Resources.getSystem().getConfiguration().locale.getISO3Language();
                trackSelector.setParameters(
                        trackSelector.buildUponParameters().setPreferredAudioLanguage(fallbackLanguage)
                );
            }


            DefaultRenderersFactory renderersFactory;

            // The renderer factory and extractor settings below apply only to media loaded through
            // the player's own media source factory; applySubtitle and pickSubtitleFile build
            // their sources with separate factories.
            renderersFactory = new DefaultRenderersFactory(this)
                    .setExtensionRendererMode(1);

            // Widens the byte window the TS extractor searches for timestamps to 282000 bytes for
            // items the player loads itself.
            DefaultExtractorsFactory allocator = new DefaultExtractorsFactory()
                    .setTsExtractorTimestampSearchBytes(282000);
            exoPlayer = (new ExoPlayer.Builder(this, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(this, allocator))
                    .build());

            // Passing true makes the player request and handle audio focus itself.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(1).setContentType(3).build();
            exoPlayer.setAudioAttributes(audioAttributes, true);


            // The overlay is shown at full alpha and on hide fades to 0 over 300 ms. Alpha is
            // reset to 1 after it is gone, because onShow only sets visibility and would otherwise
            // reveal a transparent overlay.
            YouTubeOverlay youTubeOverlay = findViewById(R.id.youtube_overlay);
            youTubeOverlay.setOverlayListener(new YouTubeOverlay.OverlayListener() {
                @Override
                public void onShow() {
                    youTubeOverlay.setAlpha(1f);
                    youTubeOverlay.setVisibility(View.VISIBLE);
                }

                @Override
                public void onHide() {
                    youTubeOverlay.animate().alpha(0f).setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    youTubeOverlay.setVisibility(View.GONE);
                                    youTubeOverlay.setAlpha(1f); // very important
                                }
                            });
                }
            });

            // configure the player
            youTubeOverlay.setPlayer(exoPlayer);

        }

        // Runs on every call, including when the player already existed, so the view always shows
        // the current instance.
        playerView.setPlayer(exoPlayer);

        // Setup the mediasession for Google Assistant
        mediaSession = new MediaSessionCompat(this, getString(R.string.app_name));
        // A new session is made on every call. The connector forwards session commands to the
        // player and releasePlayer deactivates and releases the session.
        MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
        mediaSessionConnector.setPlayer(exoPlayer);
        // The provider returns null when no file name can be resolved, so the session then carries
        // no title metadata.
        mediaSessionConnector.setMediaMetadataProvider(player -> buildMediaMetadata(player));


        // Controls timeout
        playerView.setControllerShowTimeoutMs(-1);

        // Only playable media is loaded. Otherwise the controller is shown and the buttons
        // disabled in onCreate stay disabled.
        if (playbackReady) {
            playerView.setResizeMode(playbackInfo.resizeMode);
            // Saved scale is restored only for resize mode 4, the mode onAspectClick switches to;
            // any other mode resets the scale to 1.
            if (playbackInfo.resizeMode == 4) {
                playerView.setScale(playbackInfo.scale);

            } else
                playerView.setScale(1);

            MediaItem.Builder mediaItem = new MediaItem.Builder()
                    .setUri(playbackInfo.mediaUri)
                    .setMimeType(playbackInfo.mimeType);



            // Replaces whatever item the player held. The merged subtitle source applied at the
            // end of this method replaces it again.
            exoPlayer.setMediaItem(mediaItem.build());

            // prepareSubtitles has an empty body, so an existing stored subtitle file has no
            // further effect here.
            if (playbackInfo.subtitleUri != null && PlayerUtils.fileExists(this, playbackInfo.subtitleUri)) {
                prepareSubtitles();
            }

            // Only one enhancer is kept. The old one is released before one is created for the new
            // audio session id, and that same id is handed to exoPlayer.setAudioSessionId.
            if (loudnessEnhancer != null) {
                loudnessEnhancer.release();
            }

            try {

                // A fresh audio session id is generated and shared by the enhancer and the player.
                // If either step throws, the error is logged and loading continues.
                int audioSessionId = C.generateAudioSessionIdV21(this);
                loudnessEnhancer = new LoudnessEnhancer(audioSessionId);


                exoPlayer.setAudioSessionId(audioSessionId);

            } catch (RuntimeException e) {
                e.printStackTrace();
            }

            // Keeps the enhancer bound to the session id the player reports, releasing the
            // previous one first so only one stays active.
            exoPlayer.addListener(new Player.Listener() {
                // check if audio session change and assign
                @Override
                public void onAudioSessionIdChanged(int sessionId) {
                    if (loudnessEnhancer != null) {
                        loudnessEnhancer.release();
                    }

                    try {
                        loudnessEnhancer = new LoudnessEnhancer(sessionId);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Armed before loading so the first state-3 event hides the poster and spinner and
            // reapplies saved audio tracks.
            awaitingFirstReady = true;
            setLoadingVisible(true);
            // A saved position of 0 plays at once. Any other value seeks there paused and the
            // resume dialog from onCreate decides; for example a saved 125000 ms waits at 2:05
            // until the user picks continue or restart.
            startFromBeginning = playbackInfo.getPosition() == 0;
            if (startFromBeginning) {
                exoPlayer.setPlayWhenReady(true);

            } else {
                exoPlayer.setPlayWhenReady(false);
                exoPlayer.seekTo(playbackInfo.getPosition());

            }


            // Enables the controls that onCreate disabled, now that media is loaded.
            PlayerUtils.setButtonEnabled(this, aspectRatioButton, true);
            PlayerUtils.setButtonEnabled(this, settingsButton, true);
            PlayerUtils.setButtonEnabled(this, forwardButton, true);
            PlayerUtils.setButtonEnabled(this, rewindButton, true);

            ((DoubleTapPlayerView) playerView).setDoubleTapEnabled(true);



            // The player pauses by itself when audio output becomes noisy, such as headphones
            // being unplugged.
            exoPlayer.setHandleAudioBecomingNoisy(true);

            mediaSession.setActive(true);

        } else {
            // Without playable media the controller is shown, and its timeout stays off from the
            // call above.
            playerView.showController();
        }

        // The listener is added and prepare is called in both branches, so state changes and
        // errors are reported even when nothing was loaded.
        exoPlayer.addListener(eventListener);
        exoPlayer.prepare();

        // If the activity stopped while playing, the rebuilt player resumes and the controller is
        // shown. The flag is cleared so later prepares do not start playback again.
        if (wasPlayingBeforeSeek) {
            wasPlayingBeforeSeek = false;
            playerView.showController();
            exoPlayer.play();

        }

        // When the server supplied subtitles and this is not a trailer, the first entry is applied
        // at the current position and its title becomes the label shown in the settings sheet.
        if (Setting.subtitleModels.size() != 0 && !videoKind.equals("trialer")) {
            SubtitleItem item = new SubtitleItem();

            item.setItemId(Setting.subtitleModels.get(0).getId());
            item.setTitle(Setting.subtitleModels.get(0).getTitle());
            item.setType(Setting.subtitleModels.get(0).getType());
            item.setUrl(Setting.subtitleModels.get(0).getUrl());

            applySubtitle(item, exoPlayer.getCurrentPosition());
            currentSubtitleLabel = Setting.subtitleModels.get(0).getTitle();

        }
    }

    /**
     * Uses the media file name as both display title and title. It returns null when no name can
     * be resolved, and the session then publishes no metadata.
     */
    private MediaMetadataCompat buildMediaMetadata(Player player) {
        String displayTitle = PlayerUtils.getFileName(this, playbackInfo.mediaUri);
        if (displayTitle == null) {
            return null;
        }
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, displayTitle)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, displayTitle)
                .build();
    }

    /**
     * Has an empty body. After a grant the user taps the local subtitle card again, which then
     * opens the picker because the permission checks pass.
     */
    private static void onPermissionsResult(Map<String, Boolean> results) {
    }


    /**
     * Calls the superclass back handling directly, so the toolbar back icon acts like the system
     * back key.
     */
    private void onBackPressedClick(View view) {
        super.onBackPressed();
    }

    /**
     * Pads the bottom bar and the error toolbar by the left and right system insets, with top and
     * bottom padding set to 0, so the controls clear side bars and cutouts.
     */
    private WindowInsets onApplyInsets(View v, WindowInsets windowInsets) {
        if (windowInsets != null) {
            View controls = findViewById(R.id.exo_bottom_bar);
            controls.setPadding(windowInsets.getSystemWindowInsetLeft(), 0, windowInsets.getSystemWindowInsetRight(), 0);
            View errorToolbar = findViewById(R.id.player_toolbar_view_back_container);
            errorToolbar.setPadding(windowInsets.getSystemWindowInsetLeft(), 0, windowInsets.getSystemWindowInsetRight(), 0);
            windowInsets.consumeSystemWindowInsets();
        }
        return windowInsets;
    }

    /**
     * Returns true for every touch, so touches on the bottom bar are consumed there and do not
     * reach the player view's own touch handling.
     */
    private static boolean onBottomBarTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Cancels any pending clear of the position text, then jumps 10 s ahead, clamped to the
     * duration when it is known. For example, at 50:55 of a 51:00 item the target 51:05 becomes
     * 51:00.
     */
    private void onForwardClick(View view) {
        playerView.removeCallbacks(playerView.textClearRunnable);
        long position = exoPlayer.getCurrentPosition() + 10_000;
        long duration = exoPlayer.getDuration();

        // -9223372036854775807 marks an unknown duration
        if (duration != -9223372036854775807L && position > duration) {
            position = duration;
        }

        // NEXT_SYNC resolves the seek to the sync point at or after the target, so a forward jump
        // never lands before the requested position.
        exoPlayer.setSeekParameters(SeekParameters.NEXT_SYNC);
        exoPlayer.seekTo(position);

        PlayerUtils.showText(playerView, PlayerUtils.formatMillis(position));
    }


    /**
     * Speed label shown in the settings sheet; updated from the checked radio item when the speed
     * dialog closes.
     */
    String currentSpeedLabel = "عادی";

    /**
     * Subtitle label shown in the settings sheet, updated whenever a server subtitle is applied.
     */
    String currentSubtitleLabel = "";

    boolean sheetShown = false;


    /**
     * Pauses playback and builds a fresh bottom sheet each time with speed, audio, subtitle, style
     * and local-file cards. Dismissing the sheet resumes playback.
     */
    private void showSettingsSheet() {

        exoPlayer.pause();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The peek height is the full screen height, so the sheet opens fully expanded; its width
        // is the screen width minus 500 px.
        int statusBar = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        settingsSheet = new BottomSheetDialog(this);
        settingsSheet.getBehavior().setMaxWidth(width - 500);
        settingsSheet.getBehavior().setPeekHeight(statusBar);
        settingsSheet.setContentView(R.layout.dialog_setting);
        settingsSheet.setCancelable(true);


        ImageView close_setting = settingsSheet.findViewById(R.id.close);
        MaterialCardView subtitle = settingsSheet.findViewById(R.id.subtitle);
        MaterialCardView subtitle_setting = settingsSheet.findViewById(R.id.subtitle_setting);
        MaterialCardView speed = settingsSheet.findViewById(R.id.speed);
        MaterialCardView sound = settingsSheet.findViewById(R.id.sound);
        MaterialCardView subtitle_local = settingsSheet.findViewById(R.id.subtitle_local);


        TextView speed_txt = settingsSheet.findViewById(R.id.speed_txt);
        TextView sound_txt = settingsSheet.findViewById(R.id.sound_txt);
        TextView subtitle_txt = settingsSheet.findViewById(R.id.subtitle_txt);

        // On API 33 and above all three media permissions must be granted, on older releases
        // external-storage read. When any is missing the request is launched and the picker does
        // not open on that tap.
        subtitle_local.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                {

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO});

                    } else {
                        pickSubtitleFile();
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

                } else {
                    pickSubtitleFile();
                }
            }
        });


        // Trailers hide the audio, subtitle and subtitle-style cards, leaving speed and local
        // subtitle.
        if (videoKind.equals("trialer")) {
            sound.setVisibility(View.GONE);
            subtitle.setVisibility(View.GONE);
            subtitle_setting.setVisibility(View.GONE);

        }

        TrackNameProvider formatter = new DefaultTrackNameProvider(getResources());
        // The audio card appears only when the first audio renderer has two or more track groups:
        // 0 groups fails the first test and exactly 1 fails the second, so a single track is never
        // offered for switching.
        if (!videoKind.equals("trialer") && getTrackGroupCount(1) > 0 && !(getTrackGroupCount(1) == 1)) {

            // requireNonNull throws NullPointerException if the player has not selected an audio
            // format yet.
            Format audioFormat = exoPlayer.getAudioFormat();
            Objects.requireNonNull(audioFormat);
            sound_txt.setText(formatter.getTrackName(audioFormat));
            sound.setVisibility(View.VISIBLE);
        } else
            sound.setVisibility(View.GONE);
        speed_txt.setText(currentSpeedLabel);
        subtitle_txt.setText(currentSubtitleLabel);


        // Fills the shared radio list fastest first and checks the entry whose title matches the
        // shown label. On dismiss the checked entry sets the rate, for example "1.5x" loses its x
        // and parses to 1.5f, while the non-numeric label is treated as 1.
        speed.setOnClickListener(v -> {

            Setting.radioListModels.clear();
            Setting.radioListModels.add(new RadioListModel("2x"));
            Setting.radioListModels.add(new RadioListModel("1.5x"));
            Setting.radioListModels.add(new RadioListModel("1.25x"));
            Setting.radioListModels.add(new RadioListModel("عادی"));
            Setting.radioListModels.add(new RadioListModel("0.75x"));
            Setting.radioListModels.add(new RadioListModel("0.5x"));
            Setting.radioListModels.add(new RadioListModel("0.25x"));
            for (RadioListModel s : Setting.radioListModels) {
                if (s.getTitle().equals(speed_txt.getText().toString())) {
                    s.setIs_checked(true);
                }
            }
            DialogHelper dialog = new DialogHelper();

            dialog.showOptionsDialog(this, speed_txt)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Every checked entry is applied in turn, so with more than one
                            // checked the last one in the list sets the final rate.
                            for (RadioListModel model : Setting.radioListModels) {

                                if (model.isIs_checked()) {
                                    currentSpeedLabel = model.getTitle();
                                    float speed;
                                    if (model.getTitle().equals("عادی")) {
                                        speed = 1;

                                    } else
                                        speed = Float.valueOf(model.getTitle().replace("x", ""));

                                    PlaybackParameters params = new PlaybackParameters(speed);
                                    exoPlayer.setPlaybackParameters(params);

                                }
                            }

                        }
                    });
        });

        // Builds the radio list in the same order as Setting.subtitleModels, so radio index i maps
        // to model i. That list must not change while the dialog is open.
        subtitle.setOnClickListener(v -> {
            Setting.radioListModels.clear();
            for (SubtitleModel s : Setting.subtitleModels
            ) {
                Setting.radioListModels.add(new RadioListModel(s.getTitle()));
            }

            for (RadioListModel s : Setting.radioListModels) {
                if (s.getTitle().equals(subtitle_txt.getText().toString())) {
                    s.setIs_checked(true);
                }
            }

            DialogHelper dialog = new DialogHelper();

            dialog.showOptionsDialog(this, subtitle_txt)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Each checked entry rebuilds the source through applySubtitle at the
                            // current position and updates the label; with one entry checked this
                            // is a single rebuild.
                            for (int i = 0; i < Setting.radioListModels.size(); i++) {

                                if (Setting.radioListModels.get(i).isIs_checked()) {
                                    SubtitleItem item = new SubtitleItem();

                                    item.setItemId(Setting.subtitleModels.get(i).getId());
                                    item.setTitle(Setting.subtitleModels.get(i).getTitle());
                                    item.setType(Setting.subtitleModels.get(i).getType());
                                    item.setUrl(Setting.subtitleModels.get(i).getUrl());

                                    applySubtitle(item, exoPlayer.getCurrentPosition());
                                    currentSubtitleLabel = Setting.subtitleModels.get(i).getTitle();
                                }
                            }

                        }
                    });

        });

        // Opens a track dialog for the first audio renderer. It returns without showing anything
        // when the current audio format has no label, and any exception, such as no audio format,
        // is logged.
        sound.setOnClickListener(v -> {
                try {
                    // findRendererIndex returns 0 when no audio renderer exists, which would point
                    // the dialog at renderer 0.
                    int audioRendererIndex = findRendererIndex(1);

                    String title = exoPlayer.getAudioFormat().label;

                    if (title == null) {
                        return;
                    }
                    if (trackSelector != null) {
                        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                        if (mappedTrackInfo != null) {
                            int trackType = mappedTrackInfo.getRendererType(audioRendererIndex);
                            // Adaptive selection for video, or for audio when there is no video track
                            boolean allowAdaptiveSelections =
                                    trackType == 2
                                            || (trackType == 1
                                            && mappedTrackInfo.getTypeSupport(2)
                                            == 0);
                            // The disable option is hidden, so from this dialog the user can only
                            // switch audio tracks, not mute the renderer.
                            Pair<AlertDialog, MyTrackSelectionView> dialogPair =
                                    MyTrackSelectionView.getDialog(this, trackSelector, audioRendererIndex, title);
                            dialogPair.second.setShowDisableOption(false);
                            dialogPair.second.setAllowAdaptiveSelections(allowAdaptiveSelections);
                            dialogPair.second.animate();
                            dialogPair.first.show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
        });

        // After the style dialog closes, the stored style is applied to the live subtitle view so
        // it changes without reloading the media.
        subtitle_setting.setOnClickListener(v -> {
            DialogHelper dialog = new DialogHelper();
            dialog.showSubtitleStyleDialog(this)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Get the current subtitle view
                            SubtitleView subtitleView = playerView.getSubtitleView();

                            // Apply the style to the existing view
                            Setting.setSetting(getBaseContext(),subtitleView);

                        }
                    });
        });


        // Cards show a 5-pixel stroke while they hold remote focus; the close icon turns red on
        // focus and black otherwise.
        subtitle_local.setOnFocusChangeListener((v, hasFocus) -> {
            subtitle_local.setStrokeWidth(hasFocus ? 5 : 0);
        });
        subtitle.setOnFocusChangeListener((v, hasFocus) -> {
            subtitle.setStrokeWidth(hasFocus ? 5 : 0);
        });
        subtitle_setting.setOnFocusChangeListener((v, hasFocus) -> {
            subtitle_setting.setStrokeWidth(hasFocus ? 5 : 0);
        });
        speed.setOnFocusChangeListener((v, hasFocus) -> {
            speed.setStrokeWidth(hasFocus ? 5 : 0);
        });
        sound.setOnFocusChangeListener((v, hasFocus) -> {
            sound.setStrokeWidth(hasFocus ? 5 : 0);
        });
        close_setting.setOnFocusChangeListener((v, hasFocus) -> {
            close_setting.setColorFilter(hasFocus ? ContextCompat.getColor(getBaseContext(), R.color.red) : ContextCompat.getColor(getBaseContext(), R.color.black));
        });

        close_setting.setOnClickListener(v -> {
            settingsSheet.dismiss();
        });

        // Focus is requested on the local card and then on the subtitle card. The second request
        // takes effect when that card is visible; for trailers it is gone, so focus stays on the
        // local card.
        subtitle_local.requestFocus();
        subtitle.requestFocus();

        settingsSheet.show();

        // Set after show and fired on every dismissal, by the close icon or by cancelling, to
        // resume playback; a missing player is logged.
        settingsSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    exoPlayer.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Registered as a field initializer so the launcher exists before the activity is created, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            PlayerActivity::onPermissionsResult);

    /**
     * Cancels any pending clear of the position text and jumps 10 s back, clamped at 0. For
     * example, from 0:04 the target of minus 6 s becomes 0:00. PREVIOUS_SYNC lands on the sync
     * point at or before the target.
     */
    private void onRewindClick(View view) {
        playerView.removeCallbacks(playerView.textClearRunnable);
        long position = exoPlayer.getCurrentPosition() - 10_000;
        if (position < 0) {
            position = 0;
        }
        exoPlayer.setSeekParameters(SeekParameters.PREVIOUS_SYNC);
        exoPlayer.seekTo(position);

        PlayerUtils.showText(playerView, PlayerUtils.formatMillis(position));
    }

    private void onSettingsClick(View view) {
        showSettingsSheet();
    }

    /**
     * Opens the document picker starting from the media's own location; the result comes back in
     * onActivityResult under PERMISSION_REQUEST_CODE_open.
     */
    private void onOpenClick(View view) {
        openSubtitleFile(playbackInfo.mediaUri);

    }

    /**
     * Resets scale to 1 and toggles between resize modes 0 and 4, swapping the icon. Any mode
     * other than 0 goes back to 0, then the controller timeout is restored if playing.
     */
    private void onAspectClick(View view) {
        playerView.setScale(1);
        if (playerView.getResizeMode() == 0) {
            playerView.setResizeMode(4);
            aspectRatioButton.setImageResource(R.drawable.ic_action_fullscreen_exit);
        } else {
            playerView.setResizeMode(0);
            aspectRatioButton.setImageResource(R.drawable.ic_action_fullscreen);
        }
        restoreControllerTimeout();
    }

    /**
     * Hides the system bars again before closing the details dialog.
     */
    private void onErrorDialogOk(DialogInterface dialog, int which) {
        PlayerUtils.hideSystemUi(playerView);
        dialog.dismiss();
    }

    /**
     * Has an empty body; onCreate calls it before setting up the player view.
     */
    public void initSubtitleState() {
    }

    /**
     * Shows the full error text in a dialog whose single button hides the system bars and closes
     * it. The passed view is not used.
     */
    private void showErrorDetails(String details, View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(details);
        dialog.setPositiveButton("تایید", (dialog1, which) -> onErrorDialogOk(dialog1, which));
        AlertDialog dialog2 = dialog.create();
        dialog2.show();
    }

    /**
     * Runs only below API 29. When the platform flag is on, Samsung devices at API 23 or lower get
     * a non-translucent status bar in the bottom-bar color; when it is off, translucent status and
     * navigation flags are cleared. A missing resource id makes getBoolean throw, which is logged.
     */
    void setupTranslucentStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                Resources resources = getResources();
                int resourceId = resources.getIdentifier("config_enableTranslucentDecor", "bool", "android");
                if (resources.getBoolean(resourceId)) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        String manufacturer = Build.MANUFACTURER.toLowerCase();
                        if (manufacturer.equals("samsung")) {
                            Window window = getWindow();
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.setStatusBarColor(resources.getColor(R.color.exo_bottom_bar_background));
                        }
                    }
                } else {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the screen-on flag, controller timeout, center play/pause icon, spinner and settings
     * button in step with player callbacks, and defers errors until the controller is fully
     * visible.
     */
    private class PlayerEventListener implements Player.Listener {


        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // The screen stays on only while actually playing, not while paused or buffering.
            playerView.setKeepScreenOn(isPlaying);

            // Outside a scrub, playing hides the controller after 3.5 s and pausing keeps it
            // shown. During a scrub this is skipped and onScrubStop sets the timeout itself.
            if (!seeking) {
                // Apply or remove the timeout depending on the drag state and play/pause
                playerView.setControllerShowTimeoutMs(isPlaying ? 3500 : -1);
            }

            if (!seeking) {
                // Shows the pause icon when playback starts or the play icon when it stops, runs
                // the fade animation and hides the icon when it ends; the two branches differ only
                // in the icon.
                if (isPlaying) {
                    centerPlayPauseButton.setImageResource(R.drawable.exo_ic_pause_circle_filled);
                    centerPlayPauseButton.setVisibility(View.VISIBLE);
                    Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.play_pause_anim);
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            centerPlayPauseButton.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    centerPlayPauseButton.startAnimation(fadeOut);
                } else {
                    centerPlayPauseButton.setImageResource(R.drawable.exo_ic_play_circle_filled);
                    centerPlayPauseButton.setVisibility(View.VISIBLE);

                    Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.play_pause_anim);
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            centerPlayPauseButton.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    centerPlayPauseButton.startAnimation(fadeOut);
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Reaching state 3 re-arms pendingSeek so the next scrub preview may seek again. On
            // the first ready after a start from 0 the controller is hidden.
            if (playbackState == 3) {
                pendingSeek = true;
                if (startFromBeginning) {
                    startFromBeginning = false;
                    playerView.hideController();
                }
            }
            // Handle loading indicator visibility


            if (playbackState == 2) {
                loadingView.setVisibility(View.VISIBLE);
                PlayerUtils.setButtonEnabled(PlayerActivity.this, settingsButton, false);
            } else {
                loadingView.setVisibility(View.GONE);
                PlayerUtils.setButtonEnabled(PlayerActivity.this, settingsButton, true);
            }





            // Set preferred tracks on first play
            if (awaitingFirstReady && playbackState == 3) {
                // Runs once per load. Saved audio choices are reapplied only when both the normal
                // and the ffmpeg values differ from -1, the auto marker, so if either is auto
                // neither is applied.
                awaitingFirstReady = false;
                posterView.setVisibility(View.GONE);
                setLoadingVisible(false);

                if (!videoKind.equals("trialer")) {
                    if (playbackInfo.audioTrack != -1 && playbackInfo.audioTrackFfmpeg != -1) {
                        selectAudioTrack(playbackInfo.audioTrack, false);
                        selectAudioTrack(playbackInfo.audioTrackFfmpeg, true);
                    }
                }

            }
        }

        @Override
        public void onPlayerError(PlaybackException playbackError) {
            // The cast assumes ExoPlayer reports ExoPlaybackException. The spinner is hidden and
            // settings disabled before the error is shown now or held in pendingError.
            ExoPlaybackException error = (ExoPlaybackException) playbackError;
            setLoadingVisible(false);
            PlayerUtils.setButtonEnabled(PlayerActivity.this, settingsButton, false);
            // Show the error now if the controller is fully visible, otherwise keep it for later
            if (controllerVisible && controllerFullyVisible) {
                showPlaybackError(error);
            } else {
                pendingError = error;
            }
        }

    }


    /**
     * Has an empty body; it is called from onCreate for non-trailers and from initPlayer when a
     * stored subtitle file exists.
     */
    private void prepareSubtitles() {

    }

    /**
     * Frees the session and player. For non-trailers, position, brightness and track state are
     * read first, while the player and selector still work, then stored in playbackInfo.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            mediaSession.setActive(false);
            mediaSession.release();

            if (!videoKind.equals("trialer")) {
                playbackInfo.setPosition(exoPlayer.getCurrentPosition());
                playbackInfo.setBrightness(resumeHelper.brightnessLevel);

                playbackInfo.save();



                // Saves the normal and ffmpeg audio group indices and the text group index, each
                // -1 for auto or Integer.MIN_VALUE for disabled, along with resize mode and the
                // surface view's X scale.
                playbackInfo.updateMeta(findAudioRendererIndex(false), findAudioRendererIndex(true), findSubtitleRendererIndex(), playerView.getResizeMode(),playerView.getVideoSurfaceView().getScaleX());

            }
            // Records that playback was running so the next initPlayer resumes it; onStop also
            // sets this from getPlayWhenReady before calling here.
            if (exoPlayer.isPlaying()) {
                wasPlayingBeforeSeek = true;
            }
            exoPlayer.removeListener(eventListener);
            exoPlayer.release();
            // Nulling the field makes the next initPlayer build a new player and selector.
            exoPlayer = null;
            if (loudnessEnhancer != null) {
                loudnessEnhancer.release();
                loudnessEnhancer = null;
            }
        }

    }


    /**
     * Opens a single-selection file picker rooted at /storage/emulated/0 with srt and vtt filters.
     * Each chosen path rebuilds the source as video merged with the subtitle file and seeks one
     * second back.
     */
    private void pickSubtitleFile() {
        DialogProperties _config = new DialogProperties();
        FilePickerDialog dialog2 = new FilePickerDialog(this);
        dialog2.setTitle("انتخاب زیرنویس");
        dialog2.setPositiveBtnName("تایید");
        dialog2.setNegativeBtnName("لغو");
        _config.selection_mode = 0;
        String[] arrayExtFilter={"srt","vtt"};
        _config.extensions = arrayExtFilter;
        _config.root = new File("/storage/emulated/0");
        dialog2.setProperties(_config);
        dialog2.show();
        dialog2.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] paths) {

                for (String path : paths) {
                    File file = new File(path);
                    // The URI is parsed from the plain path, so it has no scheme and is read
                    // through the default data source factory.
                    subtitleUri = Uri.parse(file.getAbsolutePath().toString());
                    Log.e("aaa", path);
                    try {
                        // The extension is the text after the last dot and is matched
                        // case-sensitively. For example "movie.en.srt" splits into three parts and
                        // gives "srt", while "movie.SRT" matches no branch and the video is
                        // reloaded without a subtitle.
                        String[] nameFile = file.getName().split("\\.");
                        String ext = (String) Arrays.asList(nameFile).get(nameFile.length - 1);

                        DefaultBandwidthMeter defaultBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(PlayerActivity.this);
                        DefaultDataSourceFactory ds =
                                new DefaultDataSourceFactory(PlayerActivity.this, Util.getUserAgent(PlayerActivity.this, "ExoPlayer2"), defaultBandwidthMeter);

                        Uri videoUri = playbackInfo.mediaUri;

                        MediaSource videoSource;
                        // Offline media uses a plain progressive source without the Authorization
                        // header; online media goes through buildMediaSource, which adds it. Every
                        // branch of the ternary calls the same method.
                        if (offlinePlayback) {
                            DefaultExtractorsFactory loadErrorHandlingPolicy = new DefaultExtractorsFactory();
                            videoSource = new ProgressiveMediaSource.Factory(ds, loadErrorHandlingPolicy).createMediaSource(MediaItem.fromUri(videoUri));
                        } else {
                            videoSource = (mediaType.equals("mp4") ? buildMediaSource(videoUri) : mediaType.equals("dash") ? buildMediaSource(videoUri) : mediaType.equals("m3u8") ? buildMediaSource(videoUri) : buildMediaSource(videoUri));
                        }
                        SingleSampleMediaSource subtitlesource3;
                        // srt maps to SubRip, vtt to WebVTT and ass to SSA; any other extension
                        // leaves the subtitle source null, so only the video is merged.
                        if (ext.equals("srt")){
                            Log.i("aaa","a");
                            subtitlesource3 = new SingleSampleMediaSource.Factory(ds).createMediaSource(new MediaItem.SubtitleConfiguration.Builder(subtitleUri).setMimeType("application/x-subrip").setSelectionFlags(-1).setLanguage("en").build(), -9223372036854775807L);
                        }
                        else if (ext.equals("vtt"))
                        {
                            Log.i("aaa","b");
                            subtitlesource3  = new SingleSampleMediaSource.Factory(ds).createMediaSource(new MediaItem.SubtitleConfiguration.Builder(subtitleUri).setMimeType("text/vtt").setSelectionFlags(-1).setLanguage("en").build(), -9223372036854775807L);
                        }
                        else if (ext.equals("ass"))
                        {    Log.i("aaa","c");
                            subtitlesource3=  new SingleSampleMediaSource.Factory(ds).createMediaSource(new MediaItem.SubtitleConfiguration.Builder(subtitleUri).setMimeType("text/x-ssa").setSelectionFlags(-1).setLanguage("en").build(), -9223372036854775807L);

                        }
                        else
                        {
                            subtitlesource3=null;
                        }

                        MergingMediaSource finalMediaSource;

                        finalMediaSource = subtitlesource3 != null
                                ? new MergingMediaSource(videoSource, subtitlesource3)
                                : new MergingMediaSource(videoSource);

                        // Passing false, false keeps the current position and state instead of
                        // resetting them when the merged source replaces the old one.
                        exoPlayer.prepare(finalMediaSource, false, false);
                        // Seeks 1000 ms before the current position, for example 1:00:00 becomes
                        // 0:59:59.
                        exoPlayer.seekTo(exoPlayer.getCurrentPosition()-1000);
                        exoPlayer.addListener(eventListener);
                        if (wasPlayingBeforeSeek) {
                            wasPlayingBeforeSeek = false;
                            playerView.showController();
                            exoPlayer.play();

                        }
                        PlayerUtils.hideSystemUi(playerView);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

    }

    /**
     * Rebuilds the player's source as the video merged with an optional subtitle and seeks to
     * currentPosition. A null item, or a type other than srt, vtt or ass, gives a video-only
     * source.
     */
    public void applySubtitle(SubtitleItem item, long currentPosition) {
        DefaultBandwidthMeter defaultBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(PlayerActivity.this);
        DefaultDataSourceFactory ds =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayer2"), defaultBandwidthMeter);

        Uri videoUri = playbackInfo.mediaUri;

        MediaSource videoSource;
        // Offline media is read without the Authorization header; online media uses
        // buildMediaSource, since every branch of the ternary calls it.
        if (offlinePlayback) {
            DefaultExtractorsFactory loadErrorHandlingPolicy = new DefaultExtractorsFactory();
            videoSource = new ProgressiveMediaSource.Factory(ds, loadErrorHandlingPolicy).createMediaSource(MediaItem.fromUri(videoUri));
        } else {
            videoSource = (mediaType.equals("mp4") ? buildMediaSource(videoUri) : mediaType.equals("dash") ? buildMediaSource(videoUri) : mediaType.equals("m3u8") ? buildMediaSource(videoUri) : buildMediaSource(videoUri));
        }

        SingleSampleMediaSource subtitleSource = null;
        if (item != null) {
            if (item.getType().equals("srt")) {
                subtitleSource = new SingleSampleMediaSource.Factory(ds).createMediaSource(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(item.getUrl())).setMimeType("application/x-subrip").setSelectionFlags(-1).setLanguage("en").build(), -9223372036854775807L);
            } else if (item.getType().equals("vtt")) {
                subtitleSource = new SingleSampleMediaSource.Factory(ds).createMediaSource(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(item.getUrl())).setMimeType("text/vtt").setSelectionFlags(-1).setLanguage("en").build(), -9223372036854775807L);
            } else if (item.getType().equals("ass")) {
                subtitleSource = new SingleSampleMediaSource.Factory(ds).createMediaSource(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(item.getUrl())).setMimeType("text/x-ssa").setSelectionFlags(-1).setLanguage("en").build(), -9223372036854775807L);
            }
        }

        // The array is sized to the number of real sources, so MergingMediaSource never receives a
        // null entry.
        MediaSource[] sources = new MediaSource[subtitleSource != null ? 2 : 1];
        sources[0] = videoSource;
        if (subtitleSource != null) {
            sources[1] = subtitleSource;
        }

        MergingMediaSource finalMediaSource = new MergingMediaSource(sources);
        // Passing false, false keeps the current position and state instead of resetting them; the
        // explicit seek below then places playback at the requested time.
        exoPlayer.prepare(finalMediaSource, false, false);


        exoPlayer.seekTo(currentPosition);
        exoPlayer.addListener(eventListener);


        // Resumes playback if it was running before the last stop, and clears the flag so this
        // happens once.
        if (wasPlayingBeforeSeek) {
            wasPlayingBeforeSeek = false;
            playerView.showController();
            exoPlayer.play();

        }
        PlayerUtils.hideSystemUi(playerView);

    }


    /**
     * Turns auto-rotate on (onActivityResult turns it back off) and opens the document picker
     * filtered to subtitle MIME types, with any text type and application/octet-stream also
     * allowed.
     */
    private void openSubtitleFile(Uri initialUri) {
        enableAutoRotation();
        Intent intent = buildFileIntent(Intent.ACTION_OPEN_DOCUMENT, initialUri);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/x-subrip",   // .srt
                "text/x-ssa",             // .ass
                "text/vtt",               // .vtt
                "application/ttml+xml",   // .ttml
                "text/*",                 // fallback
                "application/octet-stream" // unknown extensions
        });

        startFileIntent(intent, PERMISSION_REQUEST_CODE_open);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    // Activity lifecycle
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Undoes the auto-rotate change made by enableAutoRotation, once, whatever result came
        // back.
        try {
            if (rotationChanged) {
                Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                rotationChanged = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // While started, any OK result releases the player first, which saves position and tracks,
        // and the matching block at the end rebuilds it from the updated playbackInfo.
        if (resultCode == RESULT_OK && activityStarted) {
            releasePlayer();
        }


        if (requestCode == PERMISSION_REQUEST_CODE_open) {
            if (resultCode == RESULT_OK) {
                // Takes a persistable read grant so the subtitle URI stays readable after
                // restarts. Providers that do not offer one throw SecurityException, which is
                // logged, and the URI is stored anyway.
                Uri uri = intent.getData();
                int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
                try {
                    getContentResolver().takePersistableUriPermission(uri, takeFlags);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                PlayerUtils.onDocumentPicked(this);
                playbackInfo.setSubtitleUri(uri);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }


        if (resultCode == RESULT_OK && activityStarted) {
            initPlayer();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Creates playbackInfo and the credential store before super.onCreate. Then reads the extras,
     * forces a right-to-left layout, wires controls and listeners, and for stored positions shows
     * the resume dialog. The player itself is built later in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        playbackInfo = new PlaybackPrefs(this);
        credentialStore = new PrefsStore(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


        Bundle extras = getIntent().getExtras();

        // getExtras must not be null. A missing "kind" or "type" leaves a null field that later
        // equals calls dereference.
        videoId = extras.getInt("id");
        videoUrl = extras.getString("url");
        videoKind = extras.getString("kind");
        isLive = extras.getBoolean("isLive");
        mediaType = extras.getString("type");
        videoTitle = extras.getString("title");
        subtitleLabel = extras.getString("subtitle");
        posterUrl = extras.getString("image");
        offlinePlayback = extras.getBoolean("offline");


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Replaces the stored media URI with the intent URL, passing null as the second value.
        playbackInfo.updateMedia(Uri.parse(videoUrl), null);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        volumeBar = (ProgressBar) findViewById(R.id.volume);
        volumeText = (TextView) findViewById(R.id.num_volume);
        volumeIcon = (ImageView) findViewById(R.id.icon_volume);
        volumeLayout = (LinearLayout) findViewById(R.id.rel_volume);

        // Created on the main thread, so hideVolumeRunnable runs there when posted with a delay.
        hideVolumeHandler = new Handler();
        hideVolumeRunnable = new Runnable() {
            @Override
            public void run() {
                volumeLayout.setVisibility(View.GONE);
            }
        };

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        playerView = (CustomPlayerView) findViewById(R.id.video_view);
        playPauseButton = (ImageButton) findViewById(R.id.exo_play_pause);
        centerPlayPauseButton = (ImageButton) findViewById(R.id.image_view_animate_play_pause);

        titleView = (TextView) findViewById(R.id.title_view);

        loadingView = (SpinKitView) findViewById(R.id.loading);
        posterView = (ImageView) findViewById(R.id.image_view_poster);
        initSubtitleState();


        setupPlayerView();


        lockOrientation();


        // Trailers get a suffix after the title.
        titleView.setText(videoKind.equals("trialer") ? videoTitle + " : پیشنمایش" : videoTitle);

        PlayerUtils.hideSystemUi(playerView);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setShowFastForwardButton(false);
        playerView.setShowRewindButton(false);

        // Touches do not hide the controller, and the player may show it automatically.
        playerView.setControllerHideOnTouch(false);
        playerView.setControllerAutoShow(true);
        ((DoubleTapPlayerView) playerView).setDoubleTapEnabled(false);

        DefaultTimeBar progressBar = (DefaultTimeBar) playerView.findViewById(R.id.exo_progress);
        // Buffered part color for offline playback
        if (offlinePlayback) {
            progressBar.setBufferedColor(0x33FFFFFF);
        }

        // A scrub pauses playback if it was running, disables the controller timeout and uses
        // CLOSEST_SYNC seeks. Moves preview the target, and the stop clears the offset text and
        // resumes playback if it was running.
        progressBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubMove(TimeBar slider, long progress) {
                onSeekPreview(progress);
            }

            @Override
            public void onScrubStop(TimeBar slider, long progress, boolean fromUser) {
                // Clears the offset text and leaves seeking mode. The 3.5 s timeout and playback
                // return only if playing before the scrub began.
                playerView.setCustomErrorMessage(null);
                seeking = false;
                if (wasPlayingBeforeSeek) {
                    wasPlayingBeforeSeek = false;
                    playerView.setControllerShowTimeoutMs(3500);
                    exoPlayer.setPlayWhenReady(true);

                }
            }

            @Override
            public void onScrubStart(TimeBar slider, long progress) {
                // Reads the playing state before pausing, because after pause isPlaying is false
                // and onScrubStop could not tell whether to resume.
                wasPlayingBeforeSeek = exoPlayer.isPlaying();
                if (wasPlayingBeforeSeek) {
                    exoPlayer.pause();

                }
                showingSeekOverlay = false;
                seeking = true;
                pendingSeek = true;
                playerView.setControllerShowTimeoutMs(-1);
                seekStartPosition = exoPlayer.getCurrentPosition();
                // CLOSEST_SYNC snaps scrub seeks to the nearest sync point. The first preview runs
                // at once with pendingSeek set, so the initial touch seeks immediately.
                exoPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC);
                onSeekPreview(progress);

            }
        });



        // The toolbar back icon runs the same back handling as the system back key.
        findViewById(R.id.player_toolbar_view_back_iv).setOnClickListener(this::onBackPressedClick);
        ((StyledPlayerControlView) playerView.findViewById(R.id.exo_controller)).setOnApplyWindowInsetsListener(this::onApplyInsets);
        // The bottom bar consumes its own touches through onBottomBarTouch.
        findViewById(R.id.exo_bottom_bar).setOnTouchListener(PlayerActivity::onBottomBarTouch);


        eventListener = new PlayerEventListener();


        // A negative stored brightness means none was saved and the current brightness is kept;
        // otherwise the stored level is set and applied to the window.
        resumeHelper = new BrightnessController(this);
        if (playbackInfo.brightness >= 0) {
            resumeHelper.brightnessLevel = playbackInfo.brightness;
            resumeHelper.setScreenBrightness(resumeHelper.levelToBrightness(playbackInfo.brightness));
        }

        forwardButton = (ImageButton) findViewById(R.id.exo_forward);
        forwardButton.setOnClickListener(this::onForwardClick);
        // Forward, rewind, settings and aspect buttons stay disabled until initPlayer loads
        // playable media.
        PlayerUtils.setButtonEnabled(this, forwardButton, false);

        rewindButton = (ImageButton) findViewById(R.id.exo_rewind);
        rewindButton.setOnClickListener(this::onRewindClick);
        PlayerUtils.setButtonEnabled(this, rewindButton, false);

        LinearLayout myLayout = (LinearLayout) playerView.findViewById(R.id.exo_basic_controls);
        settingsButton = (ImageButton) myLayout.findViewById(R.id.exo_settings);
        settingsButton.setOnClickListener(this::onSettingsClick);

        PlayerUtils.setButtonEnabled(this, settingsButton, false);
        openButton = (ImageButton) myLayout.findViewById(R.id.exo_button_open);
        openButton.setOnClickListener(this::onOpenClick);

        aspectRatioButton = myLayout.findViewById(R.id.exo_button_aspect_ratio);

        // The icon starts out matching the view's current resize mode, so the first tap on the
        // aspect button swaps it correctly.
        if (playerView.getResizeMode() == 0) {
            aspectRatioButton.setImageResource(R.drawable.ic_action_fullscreen);
        } else {
            aspectRatioButton.setImageResource(R.drawable.ic_action_fullscreen_exit);
        }

        aspectRatioButton.setOnClickListener(this::onAspectClick);
        PlayerUtils.setButtonEnabled(this, aspectRatioButton, false);

        // Records controller visibility, moves remote focus to play/pause whenever the controller
        // appears, and shows any held error once the controller is fully visible.
        playerView.setControllerVisibilityListener(new StyledPlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                controllerVisible = visibility == View.VISIBLE;
                controllerFullyVisible = playerView.isControllerFullyVisible();
                if (visibility == View.VISIBLE) {
                    findViewById(R.id.exo_play_pause).requestFocus();
                }
                // Shows the held error once and clears it, so it does not show again the next time
                // the controller appears.
                if (controllerVisible && playerView.isControllerFullyVisible() && pendingError != null) {
                    showPlaybackError(pendingError);
                    pendingError = null;
                }
            }
        });
        setupTranslucentStatusBar();
        if (!videoKind.equals("trialer")) {
            prepareSubtitles();
        }


        // Ask whether to continue from the saved position
        if (playbackInfo.getPosition() != 0) {
            // Non-cancelable, so the user must pick one of three options. Continue plays from the
            // position initPlayer sought to, restart seeks to 0 and plays, and exit closes the
            // activity.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_replay);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            MaterialCardView replay_continue_watching = dialog.findViewById(R.id.confirm);
            MaterialCardView replay_from_start = dialog.findViewById(R.id.cancel);
            MaterialCardView replay_exit = dialog.findViewById(R.id.back);

            replay_continue_watching.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exoPlayer.play();
                    dialog.dismiss();
                }
            });

            replay_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            replay_from_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exoPlayer.seekTo(0);
                    exoPlayer.play();
                    dialog.dismiss();
                }
            });

            // Each card turns yellow while focused and back to white_focus otherwise, and continue
            // gets focus first so the remote can choose it with one press.
            replay_continue_watching.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    replay_continue_watching.setCardBackgroundColor(b ? ContextCompat.getColor(getBaseContext(), R.color.yellow) : ContextCompat.getColor(getBaseContext(), R.color.white_focus));
                }
            });
            replay_exit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    replay_exit.setCardBackgroundColor(b ? ContextCompat.getColor(getBaseContext(), R.color.yellow) : ContextCompat.getColor(getBaseContext(), R.color.white_focus));
                }
            });
            replay_from_start.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    replay_from_start.setCardBackgroundColor(b ? ContextCompat.getColor(getBaseContext(), R.color.yellow) : ContextCompat.getColor(getBaseContext(), R.color.white_focus));
                }
            });
            dialog.show();
            replay_continue_watching.requestFocus();


        }

        setupFocusHighlights();

        if (!videoKind.equals("trialer")) {
            // Non-trailers set Setting.refresh, add the shared model to the recently watched list,
            // and store 10 under the video URL as key in the app-named preferences.
            Setting.refresh = true;

            saveLastSeen();

            SharedPreferences sharedPref = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong(videoUrl, 10);
            editor.commit();

        }


    }

    /**
     * Keeps a JSON array of at most 32 entries under "lastSeen". At 32 the oldest is dropped, then
     * the first entry whose id equals Setting.id is removed and Setting.ModelString is appended.
     * For example, a full list holding the same id elsewhere ends at 31, but ends at 32 when that
     * duplicate was the oldest.
     */
    private void saveLastSeen() {
        // Constants
        final String SETTINGS_NAME = getString(R.string.app_name);
        final String ARRAY_KEY = "lastSeen";
        final int MAX_ITEMS = 32;

        // Get SharedPreferences instance
        SharedPreferences preferences = getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);

        try {
            // Retrieve existing array
            String arrayJson = preferences.getString(ARRAY_KEY, "");
            // A missing key yields "", which JSONArray rejects. The catch below then stores a list
            // holding only the new entry, and any other parse error, including an entry without
            // "id", replaces the stored list the same way.
            JSONArray jsonArray = new JSONArray(arrayJson);

            // Remove oldest item if full
            if (jsonArray.length() == MAX_ITEMS) {
                jsonArray.remove(0);
            }

            // Remove duplicates
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (obj.getString("id").equals(Setting.id)) {
                    jsonArray.remove(i);
                    break;
                }
            }

            // Add new item as JSONObject
            JSONObject modelJson = new JSONObject(Setting.ModelString);
            jsonArray.put(modelJson);

            // Save updated array
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(ARRAY_KEY, jsonArray.toString());
            editor.commit();

        } catch (JSONException e) {
            // Handle parsing errors
            JSONArray jsonArray = new JSONArray();
            try {
                JSONObject modelJson = new JSONObject(Setting.ModelString);
                jsonArray.put(modelJson);

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(ARRAY_KEY, jsonArray.toString());
                editor.commit();
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    // Selected override of the audio renderer (track type 1), with or without ffmpeg
    public int findAudioRendererIndex(boolean isFFmpeg) {
        // Looks only at the first audio renderer whose name does or does not contain "ffmpeg", as
        // asked. Returns its override group index, -1 for no override or no such renderer, or
        // Integer.MIN_VALUE when it is disabled.
        if (trackSelector != null) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                    if (mappedTrackInfo.getRendererType(i) == 1) {
                        String rendererName = mappedTrackInfo.getRendererName(i);
                        if (!isFFmpeg && rendererName.toLowerCase().contains("ffmpeg")) {
                            continue;
                        }
                        if (isFFmpeg && !rendererName.toLowerCase().contains("ffmpeg")) {
                            continue;
                        }
                        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
                        DefaultTrackSelector.SelectionOverride override = trackSelector.getParameters().getSelectionOverride(i, trackGroups);
                        if (trackSelector.getParameters().getRendererDisabled(i)) {
                            return Integer.MIN_VALUE; // Special value for disabled
                        }
                        return (override == null) ? -1 : override.groupIndex; // Return selected index or AUTO (-1)
                    }
                }
            }
        }
        return -1; // No audio renderer found
    }

    // Selected override of the text renderer (track type 3)
    public int findSubtitleRendererIndex() {
        // Same rule as findAudioRendererIndex for the first text renderer: group index of its
        // override, -1 when none or no renderer, Integer.MIN_VALUE when disabled.
        if (trackSelector != null) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                    if (mappedTrackInfo.getRendererType(i) == 3) {
                        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
                        DefaultTrackSelector.SelectionOverride override = trackSelector.getParameters().getSelectionOverride(i, trackGroups);
                        if (trackSelector.getParameters().getRendererDisabled(i)) {
                            return Integer.MIN_VALUE; // Special value for disabled
                        }
                        return (override == null) ? -1 : override.groupIndex; // Return selected index or AUTO (-1)
                    }
                }
            }
        }
        return -1; // No text renderer found
    }

    // Number of track groups of the first renderer of the given type
    public int getTrackGroupCount(int type) {
        // Returns the track group count of the first renderer of the given type, or 0 when there
        // is no selector, no mapped info or no such renderer.
        if (trackSelector != null) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                    if (mappedTrackInfo.getRendererType(i) == type) {
                        return mappedTrackInfo.getTrackGroups(i).length;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns the index of the first renderer of the given type. It returns 0 when there is none,
     * the same value as a match at renderer 0.
     */
    public int findRendererIndex(int type) {
        if (trackSelector != null) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                    if (mappedTrackInfo.getRendererType(i) == type) {
                        return i;
                    }
                }
            }
        }
        return 0; // No renderer of this type found
    }



    /**
     * Applies the choice to every audio renderer whose name matches the ffmpeg flag, unlike the
     * lookups, which stop at the first. Integer.MIN_VALUE disables the renderer, -1 clears
     * overrides for automatic choice, and any other value selects track 0 of that group.
     */
    public void selectAudioTrack(int selectedGroupIndex, boolean isFFmpeg) {


        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            DefaultTrackSelector.Parameters.Builder parameters = trackSelector.getParameters().buildUpon();
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {


                if (mappedTrackInfo.getRendererType(i) == 1) {


                    String rendererName = mappedTrackInfo.getRendererName(i);
                    if (!isFFmpeg && rendererName.toLowerCase().contains("ffmpeg")) {
                        continue;
                    }
                    if (isFFmpeg && !rendererName.toLowerCase().contains("ffmpeg")) {
                        continue;
                    }


                    // Special case: disable
                    if (selectedGroupIndex == Integer.MIN_VALUE) {
                        parameters.setRendererDisabled(i, true);

                    } else {
                        parameters.setRendererDisabled(i, false);

                        // Special case: auto

                        if (selectedGroupIndex == -1) {

                            parameters.clearSelectionOverrides(i);
                        } else {

                            // Always selects track 0 in the chosen group. For example,
                            // selectAudioTrack(2, false) plays the first track of group 2 on the
                            // non-ffmpeg audio renderers.
                            int[] tracks = {0};
                            DefaultTrackSelector.SelectionOverride newOverride = new DefaultTrackSelector.SelectionOverride(selectedGroupIndex, tracks);
                            parameters.setSelectionOverride(i, mappedTrackInfo.getTrackGroups(i), newOverride);
                        }
                    }
                }
            }
            // All renderer changes are applied together in one setParameters call after the loop.
            trackSelector.setParameters(parameters);

        }
    }

    /**
     * Applies the stored subtitle style to the player's subtitle view; onCreate calls it through
     * setupPlayerView.
     */
    public void saveSubtitleStyle() {
        // Get the current subtitle view
        SubtitleView subtitleView = playerView.getSubtitleView();
        Setting.setSetting(getBaseContext(),subtitleView);

    }


    /**
     * While the controller is not fully visible, remote keys act on the player directly. Once it
     * is fully shown they fall through to the superclass so focused controller buttons handle
     * them. Volume keys are always handled here, back always falls through, and any other key
     * first reveals the controller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            // Play/Pause
            case KeyEvent.KEYCODE_BUTTON_START:
            // Toggles play and pause directly only while the controller is not fully visible.
            case KeyEvent.KEYCODE_BUTTON_SELECT:
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (!controllerFullyVisible) {
                    if (exoPlayer.isPlaying()) {
                        exoPlayer.pause();
                    } else {
                        exoPlayer.play();
                    }
                    return true;
                }
                break;

            // Seek back
            case KeyEvent.KEYCODE_BUTTON_L2:
            // Seeks 10 s back, clamped at 0, with PREVIOUS_SYNC, and shows the target time through
            // the custom message. The clear is posted on key up.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!controllerFullyVisible) {
                    playerView.removeCallbacks(playerView.textClearRunnable);
                    long position = exoPlayer.getCurrentPosition() - 10_000;
                    if (position < 0) {
                        position = 0;
                    }
                    exoPlayer.setSeekParameters(SeekParameters.PREVIOUS_SYNC);
                    exoPlayer.seekTo(position);
                    playerView.setCustomErrorMessage(PlayerUtils.formatMillis(position));
                    return true;
                }
                break;

            // Seek forward
            case KeyEvent.KEYCODE_BUTTON_R2:
            // Seeks 10 s ahead, clamped to a known duration, with NEXT_SYNC. Holding the key
            // repeats this per key event because the clear is cancelled each time.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!controllerFullyVisible) {
                    playerView.removeCallbacks(playerView.textClearRunnable);
                    long position = exoPlayer.getCurrentPosition() + 10_000;

                    long duration = exoPlayer.getDuration();
                    if (duration != -9223372036854775807L && position > duration) {
                        position = duration;
                    }
                    exoPlayer.setSeekParameters(SeekParameters.NEXT_SYNC);
                    exoPlayer.seekTo(position);
                    playerView.setCustomErrorMessage(PlayerUtils.formatMillis(position));
                    return true;
                }
                break;

            // Volume
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            // The last argument is true only for the first event of a press, so held-key repeats
            // can be told apart from a fresh press.
            case KeyEvent.KEYCODE_VOLUME_UP:
                playerView.removeCallbacks(playerView.textClearRunnable);
                PlayerUtils.adjustVolume(audioManager, playerView, keyCode == KeyEvent.KEYCODE_VOLUME_UP, event.getRepeatCount() == 0);
                return true;

            case KeyEvent.KEYCODE_BACK: {
                break;
            }
            default:
                if (!controllerFullyVisible) {
                    playerView.showController();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the shown position or volume text 800 ms after the seek or volume key is released.
     * Volume keys are consumed; seek keys still reach the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_R2:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                playerView.postDelayed(playerView.textClearRunnable, 800);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                playerView.postDelayed(playerView.textClearRunnable, 800);
                return true;
            case KeyEvent.KEYCODE_BUTTON_L2:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                playerView.postDelayed(playerView.textClearRunnable, 800);
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stops rather than releases the player, so onResume can prepare the same instance again. A
     * null player throws inside the try and is logged.
     */
    @Override
    protected void onPause() {

        try {
            exoPlayer.stop();

        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onPause();
    }

    /**
     * Re-prepares a player that onPause stopped. After onStop the player is already released and
     * null, and onStart has rebuilt it through initPlayer.
     */
    @Override
    public void onResume() {
        super.onResume();
        PlayerUtils.hideSystemUi(playerView);
        if (exoPlayer != null) {
            exoPlayer.prepare();
        }

    }

    /**
     * Marks the activity as started before initPlayer, so results arriving later may rebuild the
     * player.
     */
    @Override
    public void onStart() {
        super.onStart();

        activityStarted = true;
        initPlayer();
    }

    /**
     * Records whether playback was meant to continue, stops, then releases through releasePlayer,
     * which saves the position while the player still exists.
     */
    @Override
    public void onStop() {
        super.onStop();
        activityStarted = false;
        if (exoPlayer != null && exoPlayer.getPlayWhenReady()) {
            wasPlayingBeforeSeek = true;
        }

        try {
            exoPlayer.stop();

        } catch (Exception e) {
            e.printStackTrace();
        }
        releasePlayer();
    }


    /**
     * Starts playback on the current player; it throws if the player has been released.
     */
    public void resumeAndPlay() {
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.play();


    }


    /**
     * Shows the signed offset from the scrub start once it exceeds one second, and seeks only when
     * pendingSeek is armed. For example, starting at 60000 ms, a drag to 60500 shows nothing, and
     * a drag to 63000 shows +3 s and latches the text on.
     */
    void onSeekPreview(long position) {
        long preview = position - seekStartPosition;
        if (Math.abs(preview) > 1000) {
            showingSeekOverlay = true;
        }
        if (showingSeekOverlay) {
            playerView.clearIcon();
            playerView.setCustomErrorMessage(PlayerUtils.formatMillisSign(preview));
        }
        if (pendingSeek) {
            pendingSeek = false;
            exoPlayer.seekTo(position);
        }
    }

    /**
     * Re-arms the 3.5 s controller timeout only when media is loaded and playing; while paused the
     * controller stays up.
     */
    void restoreControllerTimeout() {
        if (playbackReady && exoPlayer.isPlaying()) {
            playerView.setControllerShowTimeoutMs(3500);
        }
    }


    /**
     * When no app can handle the intent, an error snackbar with the intent text as details is
     * shown instead of starting it.
     */
    void startFileIntent(Intent intent, int requestCode) {
        if (intent.resolveActivity(getPackageManager()) == null) {
            showError(getText(R.string.error_files_missing).toString(), intent.toString());
        } else {
            startActivityForResult(intent, requestCode);
        }
    }


    /**
     * For error types 0, 1 and 2 the details come from the matching cause's message. Any other
     * type keeps the top-level message as the details.
     */
    void showPlaybackError(ExoPlaybackException error) {
        String errorString = error.getLocalizedMessage();
        String errorDetails = errorString;
        Throwable cause;
        switch (error.type) {
            case 0:
                cause = error.getSourceException();
                errorDetails = cause.getLocalizedMessage();
                break;
            case 1:
                cause = error.getRendererException();
                errorDetails = cause.getLocalizedMessage();
                break;
            case 2:
                cause = error.getUnexpectedException();
                errorDetails = cause.getLocalizedMessage();
                break;

        }

        showError(errorString, errorDetails);
    }

    /**
     * Shows a long snackbar anchored above the bottom bar. A details action is added only when
     * details are non-null.
     */
    void showError(String error, String errorDetails) {
        errorSnackbar = Snackbar.make(coordinatorLayout, error, Snackbar.LENGTH_LONG);

        if (errorDetails != null) {
            errorSnackbar.setAction(R.string.error_details, (v) -> showErrorDetails(errorDetails, v));
        }
        errorSnackbar.setAnchorView(R.id.exo_bottom_bar);
        errorSnackbar.show();
    }

}
