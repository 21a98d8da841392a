/*
 * Runs the full-screen video screen around the static mPlayer. onCreate reads the media id, URL,
 * kind, type, title, subtitle URL, image and offline flag from the Intent, wires the controller
 * buttons, may ask whether to continue from a saved position, and ends in initPlayer. initPlayer
 * builds mPlayer and trackSelector once, attaches them to playerView and a new media session, and
 * for network or offline URIs sets the source through loadSubtitleTrack, merged with a subtitle
 * when one is known. PlayerListener turns the first state-3 callback into a restore of saved audio
 * and text choices and routes errors to a retry, a snackbar or pendingError, while the options
 * sheet changes speed, subtitles, audio and quality through the same trackSelector. onStop calls
 * releasePlayer, which writes position and track choices into playbackRequest and clears mPlayer
 * so the next onStart builds it again.
 */
package com.zalrirel.android.View.player;

import A2.t_2;
import A2.v_2;
import A2.y_2;

import C2.F_2;

import E1.E0_2;
import E1.H1_2;
import E1.I1_2;
import E1.M0_2;
import E1.Q1_2;
import E1.R0_2;
import E1.V1_2;
import E1.p1_2;
import E1.s1_2;
import E1.s_2;
import E1.t1_2;
import E1.v1_2;
import E1.w_2;

import store.PrefsStore;
import dialogs.DialogHelper;
import com.zalrirel.android.Controller.downloader.SubtitleTrack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.c_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.h_2;

import com.zalrirel.android.Model.RadioListModel;
import com.zalrirel.android.Model.Setting;
import com.zalrirel.android.Model.SubtitleModel;
import com.zalrirel.android.View.player.dtpv.DoubleTapPlayerView;
import com.zalrirel.android.View.player.dtpv.youtube.YouTubeOverlay;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.A_2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;

import h2.D_2;
import h2.K_2;
import h2.V_2;
import h2.Y_2;
import h2.a0_2;
import h2.u_2;

import i1.o_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import y2.B_2;
import y2.G;
import y2.m_2;

import z2.x_2;

public class PlayerActivity extends c_2 {
    // Loudness enhancer (audio boost)
    public static LoudnessEnhancer mEnhancer;
    // Player
    public static I1_2 mPlayer;
    /**
     * Static and replaced by onCreate for each new activity. When playbackRequest.level is 0 or
     * more it seeds level, and releasePlayer copies level back into playbackRequest.
     */
    public static TrackPreferenceStore trackPreferenceStore;
    /**
     * Decided in initPlayer: true when the media URI is non-null and it exists as a file, the
     * offline extra is set, or its scheme starts with http. It gates source building in
     * initPlayer, the e() call in onResume and restoreControllerTimeout; if the check throws, the
     * previous value is kept.
     */
    public static boolean isNetworkSource;
    /**
     * Mirrors whether the controller was last reported VISIBLE; together with
     * controllerFullyVisibleFlag it decides whether PlayerListener.j0 shows an error at once or
     * parks it in pendingError.
     */
    public static boolean controllerVisibleFlag;
    /**
     * Holds playerView.x() from the last visibility change. onKeyDown lets select, seek and other
     * keys act on mPlayer or the view directly only while this is false, and passes them to super
     * otherwise.
     */
    public static boolean controllerFullyVisibleFlag;
    /**
     * Last snackbar built by showSnackbar; each call overwrites it.
     */
    public static Snackbar mSnackbar;
    public static int lastIndex;
    /**
     * Looked up in onCreate; hideLoadingOverlay, run through hideLoadingTask, sets it to GONE.
     */
    public static LinearLayout loadingOverlay;
    public static ProgressBar skinProgressBar;
    public static TextView skinProgressText;
    public static ImageView loadingIcon;
    public static Handler hideLoadingHandler;
    public static Runnable hideLoadingTask;

    /**
     * Built in onCreate before super.onCreate; read for the AUTHORIZATION header value and the
     * subtitle_enabled flag.
     */
    private PrefsStore configStore;
    /**
     * Registered in onCreate; openSubtitleFilePicker launches it with a list of MIME types, and
     * its callback hands a non-null Uri to loadSubtitleFromUri, a separate path from the
     * request-code-2 picker handled by onActivityResult.
     */
    private d.c_2 filePicker;
    private PlayerListener playerListener;
    private AudioManager audioManager;
    private MediaSessionCompat mediaSession;
    /**
     * Options sheet built on each showQualityDialog call; kept in a field so onCloseClicked and
     * onDismissOptionsClicked can dismiss it.
     */
    com.google.android.material.bottomsheet.a_2 optionsSheet;
    /**
     * Created together with mPlayer in initPlayer. The track query helpers return their defaults
     * (-1 or 0) while it is null or while l() is null, but selectAudioTrack, selectTextTrack and
     * the quality code call l() on it directly, so they need initPlayer to have run.
     */
    private m_2 trackSelector;
    private VideoPlayerView playerView;
    /**
     * Created first in onCreate, even before super.onCreate. It supplies the media URI, saved and
     * start positions, resize mode, scale, level and saved track ids, and releasePlayer writes
     * position, level and track choices back into it.
     */
    private PlaybackRequest playbackRequest;
    /**
     * Set each time initPlayer prepares a source; the first PlayerListener.U callback with state 3
     * clears it and runs the one-time restore of cover image, buffering view and saved tracks.
     */
    private boolean needsTrackRestore;
    /**
     * Error held back by PlayerListener.j0 while the controller is not both visible and fully
     * visible; onControllerVisibilityChanged shows and clears it once both flags are true.
     */
    private p1_2 pendingError;

    // UI Components
    private CoordinatorLayout rootLayout;
    private TextView titleText;
    private ImageButton settingsButton;
    private ImageButton subtitleButton;
    private ImageButton resizeButton;
    private ImageButton centerButton;
    private ImageButton fastForwardButton;
    private ImageButton rewindButton;
    private ImageButton playIconButton;
    private SpinKitView bufferingView;

    /**
     * True only when enableAutoRotation switched accelerometer rotation from 0 to 1, so
     * onActivityResult writes 0 back only for a change this activity made.
     */
    private boolean rotationChanged;
    /**
     * Shared by three paths: scrub start stores H() here so scrub stop knows to call r(true)
     * again, releasePlayer sets it when H() is true, and loadSubtitleFromUri consumes it by
     * calling G() and r(true).
     */
    private boolean resumeOnStart;
    /**
     * True when the start position is 0; the next state-3 callback clears it, sets the controller
     * timeout back to 5000 ms and calls G().
     */
    private boolean startsAtLive;
    /**
     * Set only by updateSubtitleStyle, to 1.05 or the system caption font scale, and multiplied
     * into the fractional size by applySubtitleSize.
     */
    private float subtitleFontScale;
    /**
     * True between scrub start and scrub stop; while set, PlayerListener.r0 leaves the controller
     * timeout and the play icon animation untouched.
     */
    private boolean scrubbing;
    /**
     * Latched during a scrub once the scrub position is more than 1000 ms from scrubStartPosition;
     * reset at the next scrub start.
     */
    private boolean seekErrorShown;
    /**
     * m0() value read at scrub start; onScrubPosition measures each delta from it.
     */
    private long scrubStartPosition;
    /**
     * Allows one o() call from onScrubPosition: set at scrub start and on each state-3 callback,
     * cleared by the first onScrubPosition that uses it. Scrub moves after that only update the
     * delta text until the player reports state 3 again.
     */
    public boolean scrubPending;
    /**
     * True between onStart and onStop; onActivityResult releases and rebuilds the player on
     * RESULT_OK only while it is true.
     */
    private boolean isStarted;
    /**
     * Label inside the options sheet, looked up on each showQualityDialog call; onQualitySelected
     * writes the chosen label into it.
     */
    private TextView qualityLabel;

    /**
     * Intent extras read in onCreate. mediaUrl is parsed into playbackRequest; mediaType chooses
     * the source type in buildMediaSource and the quality path in isAdaptiveType.
     */
    private String mediaUrl;
    private String mediaType;
    private String mediaTitle;
    private String imageUrl;
    private String subtitleUrl;
    private String mediaId;
    /**
     * The value trialer here switches off subtitle model loading, last-seen saving, position and
     * track saving in releasePlayer, the default subtitle choice in initPlayer and the audio,
     * subtitle and style cards of the options sheet; every other value is treated alike.
     */
    private String mediaKind;
    /**
     * Boxed Boolean from getBoolean, so it is false when the extra is absent; it is unboxed in
     * onCreate, initPlayer and both subtitle loaders.
     */
    private Boolean isOffline;
    private ImageView coverImage;

    // Subtitle
    private TextView subtitleStatusText;
    private RelativeLayout subtitleToggle;
    /**
     * Same literal as the first entry showQualityPicker adds; onQualitySelected resets to it for
     * index 0 and otherwise stores the chosen format label, and showQualityDialog displays it.
     */
    private String selectedQualityLabel = "\u062e\u0648\u062f\u06a9\u0627\u0631";
    /**
     * Replaced by loadSubtitleModels with the first subtitle title or a fixed literal, and shown
     * by updateSubtitleStatus when subtitles exist.
     */
    public String subtitleOffLabel = "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644";
    private String normalSpeedLabel = "\u0639\u0627\u062f\u06cc";
    private int textTrackType = 3;
    final String[] speedOptions = {"0.25x", "0.5x", "0.75x", "\u0639\u0627\u062f\u06cc", "1.25x", "1.5x", "2x"};
    private boolean isSubtitleViewInitialized = false;
    private Boolean isLive = false;
    private boolean autoPlay = false;
    /**
     * Raw list of SubtitleTrack built by loadSubtitleModels from Setting.subtitleModels; cleared
     * on each call so entries are not duplicated.
     */
    private ArrayList subtitleTracks = new ArrayList<>();
    /**
     * Read with subtitleError by updateSubtitleStatus; an error overrides the label chosen from
     * this flag.
     */
    private Boolean hasSubtitles = false;
    private Boolean subtitleError = false;
    /**
     * Current speed label, shown in the options sheet; applySpeedSelection sets it from the
     * checked radio entry. Its initial literal is the one speed entry without an x suffix, which
     * maps to speed 1.0.
     */
    String selectedSpeedLabel = "\u0639\u0627\u062f\u06cc";
    /**
     * Title of the subtitle last loaded through initPlayer, applySubtitleSelection or the state-3
     * restore; the options sheet shows it and showSubtitleDialog checks the matching radio entry.
     */
    String selectedSubtitleLabel = "";
    boolean rawsubtitle = false;

    /**
     * Static bridge to the private createMetadata so code holding only the activity and a player
     * can ask for metadata; it returns null whenever createMetadata does.
     */
    public static MediaMetadataCompat buildMetadata(PlayerActivity activity, t1_2 player) {
        return activity.createMetadata(player);
    }

    /**
     * Both the display title and the title come from PlayerUtils.getFileName on the current media
     * URI; the player argument is not read, and a null name gives null metadata instead of an
     * empty entry.
     */
    private MediaMetadataCompat createMetadata(t1_2 player) {
        String title = PlayerUtils.getFileName(this, playbackRequest.mediaUri);
        if (title == null) {
            return null;
        }
        return new MediaMetadataCompat.b_2().e("android.media.metadata.DISPLAY_TITLE", title)
                .e("android.media.metadata.TITLE", title).a();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(e5.g_2.b(context));
    }

    /**
     * Order matters: playbackRequest and configStore exist before super.onCreate, the extras are
     * read before setMedia and the title, every control initPlayer enables is looked up first, and
     * initPlayer runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        playbackRequest = new PlaybackRequest(this);
        configStore = new PrefsStore(getApplicationContext());
        super.onCreate(savedInstanceState);

        setContentView(2131623971);
        // The decor view is forced right-to-left, so the controller layout is mirrored whatever
        // the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // The callback casts its result to Uri and ignores null, so a pick that returns nothing
        // leaves playback as it is.
        filePicker = Q(new e.b_2(), new d.b_2() {
                    @Override
                    public void a(Object data) {
                        onPicked((Uri) data);
                    }

                    public void onPicked(Uri uri) {
                        if (uri != null) {
                            loadSubtitleFromUri(uri);
                        }
                    }
                }
        );

        // Extras are read without null checks; mediaUrl and mediaKind are dereferenced further
        // down, so callers must supply the url and kind extras.
        Bundle b = getIntent().getExtras();
        mediaId = b.getString("id");
        mediaUrl = b.getString("url");
        mediaKind = b.getString("kind");
        isLive = b.getBoolean("isLive");
        mediaType = b.getString("type");
        mediaTitle = b.getString("title");
        subtitleUrl = b.getString("subtitle");
        imageUrl = b.getString("image");
        isOffline = b.getBoolean("offline");
        Log.d("INITPLAYERTAG", "onCreate: " + "\n" +
                "url= " + mediaUrl + "\n" +
                "type= " + mediaType + "\n" +
                "id= " + mediaId + "\n" +
                "s_title= " + mediaTitle);

        // The window stays awake for the whole activity; PlayerListener.r0 additionally toggles
        // keep-screen-on on playerView itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        playbackRequest.setMedia(Uri.parse(mediaUrl), mediaId, null);

        rootLayout = (CoordinatorLayout) findViewById(2131427578);
        skinProgressBar = (ProgressBar) findViewById(2131428446);
        skinProgressText = (TextView) findViewById(2131428076);
        loadingIcon = (ImageView) findViewById(2131427822);
        loadingOverlay = (LinearLayout) findViewById(2131428174);
        hideLoadingHandler = new Handler();

        hideLoadingTask = () -> hideLoadingOverlay();

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        playerView = (VideoPlayerView) findViewById(2131428433);
        centerButton = (ImageButton) findViewById(2131427710);
        playIconButton = (ImageButton) findViewById(2131427829);
        titleText = (TextView) findViewById(2131428385);
        bufferingView = (SpinKitView) findViewById(2131427913);
        coverImage = (ImageView) findViewById(2131427830);

        onInitLayout();
        clearShutterBackground();
        noopInit();
        // For the trialer kind a fixed suffix is appended after a colon; every other kind shows
        // the plain title.
        titleText.setText(mediaKind.equals("trialer") ? mediaTitle + " : \u067e\u06cc\u0634\u0646\u0645\u0627\u06cc\u0634" : mediaTitle);

        // Controller defaults: next, previous and built-in seek buttons hidden, touches don't hide
        // it, it appears on its own and hides after 5000 ms; the activity's own ten-second seek
        // buttons stand in for the built-in ones.
        PlayerUtils.hideSystemUi(playerView);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setShowFastForwardButton(false);
        playerView.setShowRewindButton(false);
        playerView.setControllerHideOnTouch(false);
        playerView.setControllerAutoShow(true);
        playerView.setControllerShowTimeoutMs(5000);

        DoubleTapPlayerView doubleTapPlayerView = (DoubleTapPlayerView) playerView;
        // Double tap stays off until initPlayer has prepared a source and turns it on.
        doubleTapPlayerView.setDoubleTapEnabled(false);

        DefaultTimeBar timeBar = (DefaultTimeBar) playerView.findViewById(2131427714);
        // Offline playback draws the buffered part of the time bar as white at alpha 0x33, 51 of
        // 255 or about 20 percent, so it stands out less.
        if (isOffline) {
            timeBar.setBufferedColor(0x33FFFFFF);
        }

        timeBar.b(new com.google.android.exoplayer2.ui.F_2.a_2() {
            @Override
            public void F(com.google.android.exoplayer2.ui.F_2 bar, long position) {
                // If H() is true, c() is called and resumeOnStart remembers it so the stop
                // callback can call r(true).
                resumeOnStart = mPlayer.H();
                if (resumeOnStart) {
                    mPlayer.c();
                }
                seekErrorShown = false;
                scrubbing = true;
                scrubPending = true;
                // A negative timeout keeps the controller from hiding on its own while dragging;
                // the stop callback restores 5000 ms only on the resume path.
                playerView.setControllerShowTimeoutMs(-1);
                // The start position is taken before the first onScrubPosition so every delta is
                // measured from where the drag began.
                scrubStartPosition = mPlayer.m0();
                mPlayer.i(H1_2.d);
                onScrubPosition(position);
            }

            @Override
            public void I(com.google.android.exoplayer2.ui.F_2 bar, long position, boolean canceled) {
                // The delta text is cleared on every stop, including a cancelled one; the canceled
                // flag is not read.
                playerView.setCustomErrorMessage(null);
                scrubbing = false;
                if (resumeOnStart) {
                    resumeOnStart = false;
                    playerView.setControllerShowTimeoutMs(5000);
                    mPlayer.r(true);
                }
            }

            @Override
            public void z(com.google.android.exoplayer2.ui.F_2 bar, long position) {
                onScrubPosition(position);
            }
        });

        findViewById(2131428140).setOnClickListener(this::onBackButtonClicked);
        ((com.google.android.exoplayer2.ui.g_2) playerView.findViewById(2131427689))
                .setOnApplyWindowInsetsListener((v, insets) -> onApplyBottomBarInsets(v, insets));

        // Prevents touches from propagating to anything below player
        findViewById(2131427682).setOnTouchListener((v, motionEvent) -> consumeTouch(v, motionEvent));

        playerListener = new PlayerListener();
        trackPreferenceStore = new TrackPreferenceStore(this);
        // A level of 0 or more from playbackRequest seeds the store; a negative value leaves the
        // store as its constructor left it.
        int level = playbackRequest.level;
        if (level >= 0) {
            trackPreferenceStore.level = level;
            trackPreferenceStore.setValue(trackPreferenceStore.toValue(level));
        }

        fastForwardButton = (ImageButton) findViewById(2131427698);
        fastForwardButton.setOnClickListener(this::seekForward);
        // Seek, settings and resize buttons start disabled; initPlayer enables them only after it
        // builds a source for a network or offline URI.
        PlayerUtils.setButtonEnabled(this, fastForwardButton, false);
        rewindButton = (ImageButton) findViewById(2131427719);
        rewindButton.setOnClickListener(this::seekBackward);
        PlayerUtils.setButtonEnabled(this, rewindButton, false);

        LinearLayout exoControlsView = (LinearLayout) playerView.findViewById(2131427681);
        settingsButton = (ImageButton) exoControlsView.findViewById(2131427720);
        settingsButton.setOnClickListener(this::onQualityButtonClicked);
        PlayerUtils.setButtonEnabled(this, settingsButton, false);

        subtitleButton = (ImageButton) exoControlsView.findViewById(2131427685);
        subtitleButton.setOnClickListener(this::onSubtitleButtonClicked);
        resizeButton = (ImageButton) exoControlsView.findViewById(2131427684);
        // The icon follows the resize mode: one drawable for mode 0, the other for any other mode;
        // onResizeButtonClicked toggles between modes 0 and 4 with the same pairing.
        resizeButton.setImageResource(playerView.getResizeMode() == 0 ? 2131230973 : 2131230974);
        resizeButton.setOnClickListener(this::onResizeButtonClicked);
        PlayerUtils.setButtonEnabled(this, resizeButton, false);
        playerView.setControllerVisibilityListener((A_2.b_2) visibility -> onControllerVisibilityChanged(visibility));
        setupTranslucentDecor();

        // The trialer kind skips the subtitle list, so subtitleTracks stays empty for it.
        if (!mediaKind.equals("trialer")) {
            loadSubtitleModels();
        }

        // A saved position of 0 means there is nothing to resume, so neither the delayed call nor
        // the dialog is set up.
        boolean resumeFromStart = playbackRequest.getSavedPosition() == 0L;

        if (!resumeFromStart) {
            // Runs 700 ms later through a Handler; seekToSavedPositionAndPause checks mPlayer
            // itself, since the player may have been released by then.
            new Handler().postDelayed(() -> seekToSavedPositionAndPause(), 700L);
        }

        if (!resumeFromStart) {
            // Ask whether to continue from the saved position
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the user must pick one of the three cards; the exit card finishes
            // the activity.
            dialog.setCancelable(false);

            dialog.setContentView(2131624006);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Window window2 = dialog.getWindow();
            window2.setGravity(Gravity.CENTER);
            window2.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            MaterialCardView continueButton = (MaterialCardView) dialog.findViewById(2131427557);
            MaterialCardView getfromstartButton = (MaterialCardView) dialog.findViewById(2131427513);
            MaterialCardView exitButton = (MaterialCardView) dialog.findViewById(2131427458);

            continueButton.setOnClickListener(v -> resumeFromSaved(dialog, v));
            exitButton.setOnClickListener(v -> dismissAndFinish(dialog, v));
            getfromstartButton.setOnClickListener(v -> seekToStartAndPlay(dialog, v));

            // Focus changes swap card colors, which is how D-pad users see the current card.
            continueButton.setOnFocusChangeListener((v, hasFocus) -> highlightPrimaryCard(continueButton, v, hasFocus));
            exitButton.setOnFocusChangeListener((v, hasFocus) -> highlightCancelCard(exitButton, v, hasFocus));
            getfromstartButton.setOnFocusChangeListener((v, hasFocus) -> highlightRetryCard(getfromstartButton, v, hasFocus));

            dialog.show();
            // The continue card takes initial focus so a D-pad or remote starts on it.
            continueButton.requestFocus();
        }
        setupButtonFocusListeners();

        // Playback of any kind but trialer refreshes the last-seen history, raises Setting.refresh
        // and stores 10 under the media id in the encrypted preferences, committed synchronously.
        if (!mediaKind.equals("trialer")) {
            Setting.refresh = true;
            saveLastSeen();
            SharedPreferences.Editor editor = Setting.getPreferencesEnc(this).edit();
            editor.putLong(mediaId, 10L);
            editor.commit();
        }

        // An absent subtitle_enabled entry counts as TRUE; any other stored text skips the styling
        // here, though loadSubtitleTrack still calls applySubtitleStyle after a subtitle loads.
        if (configStore.getOrDefault("subtitle_enabled", "TRUE").equals("TRUE")) {
            applySubtitleStyle();
        }

        initPlayer();
    }

    public void onInitLayout() {
    }

    private void noopInit() {
    }

    private void clearShutterBackground() {
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Only acts below API 29. When the platform's config_enableTranslucentDecor is true, only
     * devices on API 23 or lower with the manufacturer string checked there get the translucent
     * status flag cleared and a fixed status bar color; when false, both translucent status and
     * navigation flags are cleared. getIdentifier returns 0 for an unknown name, and the resulting
     * NotFoundException is caught.
     */
    void setupTranslucentDecor() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.Q) {
            try {
                Resources res = getResources();
                if (res.getBoolean(res.getIdentifier("config_enableTranslucentDecor", "bool", "android"))) {
                    if (sdk <= Build.VERSION_CODES.M && Build.MANUFACTURER.toLowerCase().equals("samsung")) {
                        Window window = getWindow();
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.setStatusBarColor(res.getColor(2131099770));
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
     * Static; it touches only the static loadingOverlay, so it needs no instance.
     */
    private static void hideLoadingOverlay() {
        loadingOverlay.setVisibility(View.GONE);
    }

    /**
     * Calls super.onBackPressed directly rather than this class's override, which only delegates
     * to super anyway.
     */
    private void onBackButtonClicked(View view) {
        super.onBackPressed();
    }

    /**
     * Applies only the left and right system insets as padding to two views, with top and bottom
     * padding forced to 0, and returns the incoming object; null insets are passed straight
     * through.
     */
    private WindowInsets onApplyBottomBarInsets(View view, WindowInsets insets) {
        if (insets != null) {
            findViewById(2131427682)
                    .setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), 0);
            findViewById(2131428139)
                    .setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), 0);
            insets.consumeSystemWindowInsets();
        }
        return insets;
    }

    private static boolean consumeTouch(View v, MotionEvent motionEvent) {
        return true;
    }

    /**
     * The view focused on show has the same id as centerButton. A parked pendingError is shown
     * only when the controller is visible and x() reports true, the same condition j0 uses for
     * showing errors at once.
     */
    private void onControllerVisibilityChanged(int visibility) {
        controllerVisibleFlag = visibility == View.VISIBLE;
        controllerFullyVisibleFlag = playerView.x();
        if (visibility == View.VISIBLE) {
            // Focus the play/pause button when the controller appears
            findViewById(2131427710).requestFocus();
        }
        if (controllerVisibleFlag && playerView.x()) {
            if (pendingError != null) {
                showPlaybackError(pendingError);
                pendingError = null;
            }
        }
    }

    /**
     * Null-checked because it runs 700 ms after onCreate; it passes the saved position to o() and
     * then calls c().
     */
    private void seekToSavedPositionAndPause() {
        if (mPlayer != null) {
            mPlayer.o(playbackRequest.getSavedPosition());
            mPlayer.c();
        }
    }

    /**
     * Used by the continue card: passes the saved position to o(), calls f() and closes the
     * dialog. It relies on mPlayer, which initPlayer at the end of onCreate creates.
     */
    private void resumeFromSaved(Dialog dialog, View v) {
        mPlayer.o(playbackRequest.getSavedPosition());
        mPlayer.f();
        dialog.dismiss();
    }

    private void dismissAndFinish(Dialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    /**
     * Static because it touches only the static mPlayer and its arguments; the start card passes 0
     * to o() and then calls f().
     */
    private static void seekToStartAndPlay(Dialog dialog, View v) {
        mPlayer.o(0L);
        mPlayer.f();
        dialog.dismiss();
    }

    /**
     * All three dialog cards use the same pair of colors, one for focused and one for not focused.
     */
    private void highlightPrimaryCard(MaterialCardView card, View v, boolean hasFocus) {
        card.setCardBackgroundColor(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100525 : 2131100524));
    }

    private void highlightCancelCard(MaterialCardView card, View v, boolean hasFocus) {
        card.setCardBackgroundColor(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100525 : 2131100524));
    }

    private void highlightRetryCard(MaterialCardView card, View v, boolean hasFocus) {
        card.setCardBackgroundColor(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100525 : 2131100524));
    }

    /**
     * D-pad focus tints each control button; each tint helper below picks one color for focused
     * and another for unfocused.
     */
    private void setupButtonFocusListeners() {
        centerButton.setOnFocusChangeListener((v, hasFocus) -> tintCenterButton(v, hasFocus));
        rewindButton.setOnFocusChangeListener((v, hasFocus) -> tintRewindButton(v, hasFocus));
        fastForwardButton.setOnFocusChangeListener((v, hasFocus) -> tintFastForwardButton(v, hasFocus));
        settingsButton.setOnFocusChangeListener((v, hasFocus) -> tintSettingsButton(v, hasFocus));
        resizeButton.setOnFocusChangeListener((v, hasFocus) -> tintResizeButton(v, hasFocus));
    }

    private void tintCenterButton(View v, boolean hasFocus) {
        centerButton.setColorFilter(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100525 : 2131100523));
    }

    private void tintRewindButton(View v, boolean hasFocus) {
        rewindButton.setColorFilter(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100525 : 2131100523));
    }

    private void tintFastForwardButton(View v, boolean hasFocus) {
        fastForwardButton.setColorFilter(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100525 : 2131100523));
    }

    private void tintSettingsButton(View v, boolean hasFocus) {
        settingsButton.setColorFilter(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100525 : 2131100523));
    }

    private void tintResizeButton(View v, boolean hasFocus) {
        resizeButton.setColorFilter(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100525 : 2131100523));
    }

    /**
     * Keeps the last-seen list as a JSON array string in encrypted preferences under lastSeen.
     * With 32 entries the oldest is dropped first, then an entry whose id equals Setting.id is
     * removed, and Setting.ModelString is appended, so the list stays at 32 or fewer. Example: 32
     * entries including the current id shrink to 31, then 30, and the append gives 31.
     */
    private void saveLastSeen() {
        SharedPreferences prefs = Setting.getPreferencesEnc(this);
        try {
            JSONArray array = new JSONArray(prefs.getString("lastSeen", ""));
            // Keep the history bounded
            if (array.length() == 32) {
                array.remove(0);
            }
            for (int i = 0; i < array.length(); i++) {
                // Only the first entry with a matching id is removed; the loop stops at the break.
                if (array.getJSONObject(i).getString("id").equals(Setting.id)) {
                    array.remove(i);
                    break;
                }
            }
            array.put(new JSONObject(Setting.ModelString));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("lastSeen", array.toString());
            editor.commit();
        } catch (JSONException e) {
            // If the stored text fails to parse, the history restarts with just the current model;
            // if Setting.ModelString itself fails to parse, nothing is written.
            JSONArray array = new JSONArray();
            try {
                array.put(new JSONObject(Setting.ModelString));
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("lastSeen", array.toString());
                editor.commit();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * Copies Setting.subtitleModels into subtitleTracks in the same order, parsing each id with
     * Integer.parseInt, so a non-numeric id throws NumberFormatException out of onCreate. With
     * entries, the first title becomes subtitleOffLabel; with none or a null list, a fixed literal
     * is used.
     */
    private void loadSubtitleModels() {
        subtitleTracks.clear();
        ArrayList<SubtitleModel> subtitleModels = Setting.subtitleModels;
        if (subtitleModels != null && !subtitleModels.isEmpty()) {
            for (SubtitleModel subtitle : Setting.subtitleModels) {
                SubtitleTrack subtitleTrack = new SubtitleTrack();
                subtitleTrack.setId(Integer.parseInt(subtitle.getId()));
                subtitleTrack.setTitle(subtitle.getTitle());
                subtitleTrack.setType(subtitle.getType());
                subtitleTrack.setUrl(subtitle.getUrl());
                subtitleTracks.add(subtitleTrack);
            }
            hasSubtitles = true;
            subtitleOffLabel = ((SubtitleTrack) subtitleTracks.get(0)).getTitle();
        } else {
            hasSubtitles = false;
            subtitleOffLabel = "\u0646\u062f\u0627\u0631\u062f";
        }
        updateSubtitleStatus();
    }

    /**
     * subtitleError is checked last, so its message replaces either label and keeps the toggle
     * enabled even when no subtitles loaded. Nothing happens unless both views are set.
     */
    private void updateSubtitleStatus() {
        if (subtitleStatusText != null && subtitleToggle != null) {
            Log.d("SubtitleDebug", "Subtitles loaded: " + hasSubtitles + ", Error: " + subtitleError);
            if (hasSubtitles) {
                subtitleStatusText.setText(subtitleOffLabel);
                subtitleToggle.setEnabled(true);
            } else {
                subtitleStatusText.setText("\u0646\u062f\u0627\u0631\u062f");
                subtitleToggle.setEnabled(false);
            }
            if (subtitleError) {
                subtitleStatusText.setText("\u0639\u062f\u0645 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a!");
                subtitleToggle.setEnabled(true);
            }
        }
    }

    /**
     * Called from onCreate, onStart and onActivityResult. mPlayer and trackSelector are built only
     * while mPlayer is null; the media session, surface settings, source and listeners are set up
     * again on each call.
     */
    private void initPlayer() {
        try {
            Uri mediaUri = playbackRequest.mediaUri;
            // The check sits in a try, so a URI whose getScheme() is null, reached when neither
            // earlier test holds, throws, is caught and leaves the previous value.
            isNetworkSource = mediaUri != null
                    && (PlayerUtils.fileExists(this, mediaUri) || isOffline || playbackRequest.mediaUri.getScheme().startsWith("http"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        playerView.G();
        playerView.setControllerShowTimeoutMs(5000);

        // releasePlayer sets mPlayer to null, so after onStop the next onStart builds a new player
        // and trackSelector here.
        if (mPlayer == null) {
            Log.d("MediaInfo", "Video URL: " + playbackRequest.mediaUri.toString());

            trackSelector = new m_2(this);
            m_2.d_2.a_2 parametersBuilder = trackSelector
                    .D()
                    .E0(2)
                    .o0(true)
                    .q0(true)
                    .r0(true)
                    .D0(320000)
                    .N0(false)
                    .A0(false)
                    .B0(false);

            trackSelector.j(parametersBuilder.A());
            ArrayList<SubtitleModel> subtitleModels = Setting.subtitleModels;
            if (subtitleModels != null && !subtitleModels.isEmpty()) {
                Log.d("MediaInfo", "Available Subtitles:");
                for (SubtitleModel subtitleModel : Setting.subtitleModels) {
                    Log.d("MediaInfo", "Subtitle Title: " + subtitleModel.getTitle() + ", URL: " + subtitleModel.getUrl());
                }
            } else {
                Log.d("MediaInfo", "No subtitles available for this video.");
            }
            // On API 24 and later every system locale's three-letter ISO 639-2 code is passed, in
            // the user's order; for example fa-IR then en-US gives fas and eng. Older releases
            // pass only the single configuration locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                List<String> localesList = new ArrayList<>();
                for (int i = 0; i < locales.size(); i++) {
                    localesList.add(locales.get(i).getISO3Language());
                }
                trackSelector.d0(trackSelector.D().M(localesList.toArray(new String[0])));
            } else {
                Locale locale = Resources.getSystem().getConfiguration().locale;
                trackSelector.d0(trackSelector.D().G0(locale.getISO3Language()));
            }
            w_2 renderersFactory = new w_2(this).l(2).k(true).j(false);

            K1.i_2 extractorsFactory = new K1.i_2()
                    .l(282000)
                    .i(0)
                    .j(0)
                    .h(0)
                    .k(0);
            mPlayer = new I1_2.a_2(this, renderersFactory)
                    .d(trackSelector)
                    .c(new h2.j_2(this, extractorsFactory))
                    .b(new E1.u_2.a_2()
                            .b(50000, 60000, 1000, 2000)
                            .a())
                    .a();
            G1.e_2 audioAttributes = new G1.e_2.e_3()
                    .f(1)
                    .c(3)
                    .d(1)
                    .a();
            mPlayer.y0(audioAttributes, true);

            // onHide fades the overlay to alpha 0 over 300 ms and only then sets GONE; onShow must
            // restore alpha to 1 or the overlay would reappear fully transparent.
            YouTubeOverlay overlay = (YouTubeOverlay) findViewById(2131428468);
            overlay.setOverlayListener(new YouTubeOverlay.OverlayListener() {
                @Override
                public void onHide() {
                    overlay.animate().alpha(0.0F).setDuration(300L).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            overlay.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onShow() {
                    overlay.setAlpha(1.0F);
                    overlay.setVisibility(View.VISIBLE);
                }
            });
            overlay.attachPlayer(mPlayer);
        }

        playerView.setPlayer(mPlayer);

        // A new session is created on every call; any earlier one still held is released first.
        if (mediaSession != null) {
            mediaSession.e();
        }
        mediaSession = new MediaSessionCompat(this, getString(2131951648));
        J1.a_2 mediaSessionConnector = new J1.a_2(mediaSession);
        mediaSessionConnector.J(mPlayer);
        mediaSessionConnector.I(new o_2(this));
        playerView.setControllerShowTimeoutMs(5000);

        if (isNetworkSource) {
            // The resize mode always comes from playbackRequest, but the saved scale is applied
            // only for mode 4; other modes reset the scale to 1.0.
            playerView.setResizeMode(playbackRequest.resizeMode);
            if (playbackRequest.resizeMode == 4) {
                playerView.setScale(playbackRequest.scale);
            } else {
                playerView.setScale(1.0F);
            }

            // An earlier enhancer is released before a new one is attached to the session id from
            // s_2.a(this); the same id is also passed to z0(). LoudnessEnhancer can throw
            // RuntimeException for a session it cannot attach to, which is caught so playback
            // continues without it.
            if (mEnhancer != null) {
                mEnhancer.release();
            }
            try {
                int sessionId = s_2.a(this);
                mEnhancer = new LoudnessEnhancer(sessionId);
                mPlayer.z0(sessionId);
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
            // Listener added on each initPlayer call: every callback passes straight to the
            // matching static v1_2 method except S, which rebuilds mEnhancer for the new session
            // id.
            mPlayer.V(new t1_2.d_2() {
                @Override
                public void B(int state) {
                    v1_2.r(this, state);
                }

                @Override
                public void C(boolean playWhenReady, int reason) {
                    v1_2.u(this, playWhenReady, reason);
                }

                @Override
                public void D(boolean isShuffled) {
                    v1_2.k(this, isShuffled);
                }

                @Override
                public void E(int playbackState) {
                    v1_2.v(this, playbackState);
                }

                @Override
                public void G(t1_2 player, t1_2.c_2 events) {
                    v1_2.h(this, player, events);
                }

                @Override
                public void H(V1_2 videoSize) {
                    v1_2.F(this, videoSize);
                }

                @Override
                public void K(E1.y_2 mediaMetadata) {
                    v1_2.f(this, mediaMetadata);
                }

                @Override
                public void L(boolean isPlaying) {
                    v1_2.i(this, isPlaying);
                }

                @Override
                public void M() {
                    v1_2.x(this);
                }

                @Override
                public void N() {
                    v1_2.z(this);
                }

                @Override
                public void S(int session) {
                    // The old enhancer is released and the field cleared before construction, so a
                    // failed constructor leaves mEnhancer null rather than pointing at a released
                    // instance.
                    if (mEnhancer != null) {
                        mEnhancer.release();
                        mEnhancer = null;
                    }
                    try {
                        mEnhancer = new LoudnessEnhancer(session);
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void T(G audioAttributes) {
                    v1_2.E(this, audioAttributes);
                }

                @Override
                public void U(int state) {
                    v1_2.q(this, state);
                }

                @Override
                public void V(boolean playWhenReady, int reason) {
                    v1_2.o(this, playWhenReady, reason);
                }

                @Override
                public void W(M0_2 mediaItem, int reason) {
                    v1_2.l(this, mediaItem, reason);
                }

                @Override
                public void X(G1.e_2 audioAttributes) {
                    v1_2.a(this, audioAttributes);
                }

                @Override
                public void Y(R0_2 mediaMetadata) {
                    v1_2.m(this, mediaMetadata);
                }

                @Override
                public void Z(t1_2.b_2 commands) {
                    v1_2.c(this, commands);
                }

                @Override
                public void a0(t1_2.e_2 oldPosition, t1_2.e_2 newPosition, int reason) {
                    v1_2.w(this, oldPosition, newPosition, reason);
                }

                @Override
                public void b(boolean shuffleModeEnabled) {
                    v1_2.B(this, shuffleModeEnabled);
                }

                @Override
                public void c0(p1_2 playbackError) {
                    v1_2.t(this, playbackError);
                }

                @Override
                public void e0(boolean isLoading) {
                    v1_2.A(this, isLoading);
                }

                @Override
                public void f0(int width, int height) {
                    v1_2.C(this, width, height);
                }

                @Override
                public void g0(Q1_2 tracks, int reason) {
                    v1_2.D(this, tracks, reason);
                }

                @Override
                public void i(int state) {
                    v1_2.y(this, state);
                }

                @Override
                public void j(s1_2 playbackParameters) {
                    v1_2.p(this, playbackParameters);
                }

                @Override
                public void j0(p1_2 error) {
                    v1_2.s(this, error);
                }

                @Override
                public void k(List textCues) {
                    v1_2.d(this, textCues);
                }

                @Override
                public void m(o2.e_2 metadata) {
                    v1_2.e(this, metadata);
                }

                @Override
                public void p(F_2 size) {
                    v1_2.G(this, size);
                }

                @Override
                public void p0(int repeat, boolean isShuffled) {
                    v1_2.g(this, repeat, isShuffled);
                }

                @Override
                public void r0(boolean isEnabled) {
                    v1_2.j(this, isEnabled);
                }

                @Override
                public void v(X1.a_2 cueGroup) {
                    v1_2.n(this, cueGroup);
                }
            });
            // Arms the one-time restore in PlayerListener.U and shows the buffering view until
            // state 3 arrives.
            needsTrackRestore = true;
            setBufferingVisible(true);
            // A start position of 0 leads to r(true); any other value to r(false) followed by o()
            // with that position.
            startsAtLive = playbackRequest.getStartPosition() == 0L;
            if (startsAtLive) {
                mPlayer.r(true);
            } else {
                mPlayer.r(false);
                mPlayer.o(playbackRequest.getStartPosition());
            }
            PlayerUtils.setButtonEnabled(this, resizeButton, true);
            PlayerUtils.setButtonEnabled(this, settingsButton, true);
            PlayerUtils.setButtonEnabled(this, fastForwardButton, true);
            PlayerUtils.setButtonEnabled(this, rewindButton, true);

            DoubleTapPlayerView doubleTapPlayerView = (DoubleTapPlayerView) playerView;
            doubleTapPlayerView.setDoubleTapEnabled(true);

            mPlayer.A0(true);
            mediaSession.f(true);
            // Subtitle choice: an explicit subtitle extra wins and is treated as SRT; otherwise,
            // for kinds other than trialer, the first Setting.subtitleModels entry; otherwise no
            // subtitle. Setting.subtitleModels must not be null when the subtitle extra is empty,
            // since its size is read directly.
            if (subtitleUrl != null && !subtitleUrl.isEmpty()) {
                SubtitleTrack subtitleTrack = new SubtitleTrack();
                subtitleTrack.setTitle("\u0641\u0627\u0631\u0633\u06cc");
                subtitleTrack.setUrl(subtitleUrl);
                subtitleTrack.setType("srt");
                loadSubtitleTrack(subtitleTrack, mPlayer.m0());
                selectedSubtitleLabel = "\u0641\u0627\u0631\u0633\u06cc";
            } else if (Setting.subtitleModels.size() != 0 && !mediaKind.equals("trialer")) {
                // Builds the same SubtitleTrack fields that applySubtitleSelection builds, from
                // entry 0.
                SubtitleTrack subtitleTrack = new SubtitleTrack();
                subtitleTrack.setId(Integer.valueOf(Setting.subtitleModels.get(0).getId()));
                subtitleTrack.setTitle(Setting.subtitleModels.get(0).getTitle());
                subtitleTrack.setType(Setting.subtitleModels.get(0).getType());
                subtitleTrack.setUrl(Setting.subtitleModels.get(0).getUrl());
                loadSubtitleTrack(subtitleTrack, mPlayer.m0());
                selectedSubtitleLabel = Setting.subtitleModels.get(0).getTitle();
            } else {
                // Each branch hands the current m0() to loadSubtitleTrack, which sets the source,
                // passes that value to o() and then calls r(true).
                loadSubtitleTrack(null, mPlayer.m0());
            }
        } else {
            playerView.G();
        }

        // playerListener is passed to V() at the end of every call, including the non-network
        // path, and passed to a0() in releasePlayer.
        mPlayer.V(playerListener);
    }

    /**
     * Builds one header: Authorization with Basic followed by the Base64 of the stored
     * AUTHORIZATION value. Base64.DEFAULT ends its output with a newline, which trim() strips; for
     * example a:b encodes as YTpi. The value must exist, since getBytes() is called on it
     * directly.
     */
    private Map buildHttpHeaders() {
        Map initialHeaders = new HashMap<>();
        String authorization = configStore.get("AUTHORIZATION");
        String basicAuth = Base64.encodeToString(authorization.getBytes(), Base64.DEFAULT).trim();
        initialHeaders.put("Authorization", "Basic " + basicAuth);
        return initialHeaders;
    }

    /**
     * Chooses the source type from the path's text after its last dot, lowercased, or from
     * mediaType. Example: /v/index.M3U8 gives m3u8 and the HLS factory; /v/movie.mp4 gives mp4 and
     * the K_2 factory; a path without a dot gives an empty extension. The dot is searched in the
     * whole path, so /a.b/file gives b/file.
     */
    private u_2 buildMediaSource(Uri uri) {
        // Every HTTP factory built in this class carries buildHttpHeaders, so each online source
        // build depends on the stored AUTHORIZATION value.
        v_2.b_2 httpDataSourceFactory =
                new v_2.b_2()
                        .f("ExoPlayer")
                        .d(buildHttpHeaders())
                        .c(10000)
                        .e(10000);
        String path = uri.getPath();
        String fileExtension;
        if (path != null && path.contains(".")) {
            fileExtension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        } else {
            fileExtension = "";
        }
        u_2 mediaSource;
        if (!"m3u8".equals(mediaType) && !"m3u8".equals(fileExtension)) {
            K1.i_2 extractorsFactory = new K1.i_2()
                    .i(0)
                    .j(0)
                    .l(282000);
            mediaSource = new K_2.b_2(httpDataSourceFactory, extractorsFactory)
                    .b(M0_2.d(uri));
        } else {
            mediaSource = new HlsMediaSource.Factory(httpDataSourceFactory)
                    .c(new y_2())
                    .b(true)
                    .a(M0_2.d(uri));
        }
        Log.d("MediaSourceDebug", "Building media source for: " + uri + ", Extension: " + fileExtension);
        return mediaSource;
    }

    /**
     * For content URIs the display name column from the content resolver wins; otherwise, or when
     * the query finds no row, the text after the last slash of the path is used, so
     * /storage/subs/movie.fa.srt gives movie.fa.srt. The cursor is closed by try-with-resources,
     * and the URI must have a scheme, since getScheme() is compared directly.
     */
    private String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex("_display_name"));
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Rebuilds the player's source with the picked file as a side-loaded subtitle. The extension
     * is the last dot-separated piece of the file name, compared case-sensitively: movie.fa.srt
     * gives srt, while MOVIE.SRT gives SRT and matches nothing, leaving only the media source. Any
     * exception is printed and not rethrown.
     */
    private void loadSubtitleFromUri(Uri subtitleUri) {
        try {
            String[] fileNameParts = getFileName(subtitleUri).split("\\.");
            String fileExtension = Arrays.asList(fileNameParts).get(fileNameParts.length - 1);
            new A2.s_2.b_2(this).a();

            t_2.a_2 dataSourceFactory = new t_2.a_2(this);
            Uri videoUri = playbackRequest.mediaUri;
            u_2 mediaSource;
            // Offline media goes through K_2 with a default K1.i_2 and the plain t_2 factory;
            // online media goes through buildMediaSource and its header-carrying HTTP factory.
            if (isOffline) {
                mediaSource = new K_2.b_2(dataSourceFactory, new K1.i_2()).b(M0_2.d(videoUri));
            } else {
                mediaSource = buildMediaSource(videoUri);
            }

            V_2 subtitleSource;
            // srt, vtt and ass map to application/x-subrip, text/vtt and text/x-ssa; all three use
            // the same builder values apart from the MIME type.
            if (fileExtension.equals("srt")) {
                M0_2.l_2 subtitleConfiguration =
                        new M0_2.l_2.a_2(subtitleUri)
                                .n("application/x-subrip")
                                .m("en")
                                .l("ex")
                                .k("999")
                                .i();
                subtitleSource = new V_2.b_2(dataSourceFactory).a(subtitleConfiguration, -9223372036854775807L);
                Log.d("SubtitleDebug", "SubtitleConfig -> URI: " + subtitleConfiguration.a + ", MimeType: " + subtitleConfiguration.b);
            } else if (fileExtension.equals("vtt")) {
                M0_2.l_2 subtitleConfiguration =
                        new M0_2.l_2.a_2(subtitleUri)
                                .n("text/vtt")
                                .l("ex")
                                .k("999")
                                .m("en")
                                .i();
                subtitleSource = new V_2.b_2(dataSourceFactory).a(subtitleConfiguration, -9223372036854775807L);
                Log.d("SubtitleDebug", "SubtitleConfig -> URI: " + subtitleConfiguration.a + ", MimeType: " + subtitleConfiguration.b);
            } else if (!fileExtension.equals("ass")) {
                subtitleSource = null;
            } else {
                M0_2.l_2 subtitleConfiguration =
                        new M0_2.l_2.a_2(subtitleUri)
                                .n("text/x-ssa")
                                .m("en")
                                .l("ex")
                                .k("999")
                                .i();
                subtitleSource = new V_2.b_2(dataSourceFactory).a(subtitleConfiguration, -9223372036854775807L);
                Log.d("SubtitleDebug", "SubtitleConfig -> URI: " + subtitleConfiguration.a + ", MimeType: " + subtitleConfiguration.b);
            }

            // The array has two slots only when a subtitle source exists, so D_2 never receives a
            // null element.
            u_2[] mediaSources = new u_2[subtitleSource != null ? 2 : 1];
            mediaSources[0] = mediaSource;
            if (subtitleSource != null) {
                mediaSources[1] = subtitleSource;
            }
            D_2 mergedSource = new D_2(mediaSources);

            // m0() is read before B0() so the position can be reused after the source change.
            long position = mPlayer.m0();
            mPlayer.B0(mergedSource);
            mPlayer.e();
            Log.d("SubtitleDebug", "Available subtitle tracks: " + countTracksOfType(3));
            Log.d("SubtitleDebug", "Selected subtitle track: " + findTextTrackIndex());
            // Seeks 1000 ms back from the m0() read before the reload.
            mPlayer.o(position - 1000L);

            mPlayer.V(playerListener);
            // resumeOnStart is consumed here: when releasePlayer or a scrub start set it, G() and
            // r(true) run once and the flag is cleared.
            if (resumeOnStart) {
                resumeOnStart = false;
                playerView.G();
                mPlayer.r(true);
            }

            PlayerUtils.hideSystemUi(playerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets mPlayer's source to the current media, merged with the given subtitle when one is
     * supplied, then passes savedPosition to o() and calls r(true). For a null track only the
     * media source is used; for a track whose type is not srt, vtt or ass, nothing is passed to
     * mPlayer at all.
     */
    public void loadSubtitleTrack(SubtitleTrack subtitleTrack, long savedPosition) {
        new A2.s_2.b_2(this).a();
        v_2.b_2 httpDataSourceFactory = new v_2.b_2()
                .f("ExoPlayer")
                .d(buildHttpHeaders())
                .c(10000)
                .e(10000);
        // The header-carrying HTTP factory is wrapped in t_2.a_2, and that wrapper serves the
        // offline source and the subtitle source alike.
        t_2.a_2 dataSourceFactory = new t_2.a_2(this, httpDataSourceFactory);
        Uri videoUri = playbackRequest.mediaUri;
        u_2 mediaSource;
        if (isOffline) {
            mediaSource = new K_2.b_2(dataSourceFactory, new K1.i_2()).b(M0_2.d(videoUri));
        } else {
            mediaSource = buildMediaSource(videoUri);
        }

        if (subtitleTrack != null) {
            String subTitleExtension = subtitleTrack.getType();
            Uri subtitleUri = Uri.parse(subtitleTrack.getUrl());
            Log.d("SubtitleDebug", "Loading subtitle: " + subtitleUri.toString() + ", Type: " + subTitleExtension);

            E0_2 subtitleFormat;
            if ("srt".equals(subTitleExtension)) {
                subtitleFormat = new E0_2.b_2()
                        .g0("application/x-subrip")
                        .X("en").T(999)
                        .W("ex")
                        .G();
            } else if ("vtt".equals(subTitleExtension)) {
                subtitleFormat = new E0_2.b_2()
                        .g0("text/vtt")
                        .W("ex").T(999)
                        .X("en")
                        .G();
            } else if (!"ass".equals(subTitleExtension)) {
                subtitleFormat = null;
            } else {
                subtitleFormat = new E0_2.b_2()
                        .g0("text/x-ssa")
                        .T(999).X("en")
                        .W("ex")
                        .G();
            }

            if (subtitleFormat != null) {
                try {
                    // Of the format built above, only its q and c fields reach the subtitle
                    // configuration; the other builder values are not carried over.
                    M0_2.l_2 subtitleConfiguration =
                            new M0_2.l_2.a_2(subtitleUri)
                                    .n(subtitleFormat.q)
                                    .m(subtitleFormat.c)
                                    .i();
                    V_2 subtitleSource =
                            new V_2.b_2(dataSourceFactory).a(subtitleConfiguration, -9223372036854775807L);

                    // Combine video and subtitles
                    D_2 mergedSource = new D_2(new u_2[]{mediaSource, subtitleSource});
                    // Source, o() and r(true) run in this order, and applySubtitleStyle runs after
                    // them so the stored style covers the new subtitle.
                    mPlayer.B0(mergedSource);
                    mPlayer.e();
                    mPlayer.o(savedPosition);
                    mPlayer.r(true);

                    applySubtitleStyle();
                } catch (Exception e) {
                    // Failures while building or setting the merged source are logged and shown as
                    // a short toast, not rethrown.
                    Log.e("SubtitleDebug", "Failed to load subtitle", e);
                    Toast.makeText(this, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // With no subtitle the plain media source goes through the same sequence of calls.
            mPlayer.B0(mediaSource);
            mPlayer.e();
            mPlayer.o(savedPosition);
            mPlayer.r(true);
        }
    }

    /**
     * Walks every renderer, group and format from l(); for each format whose sample MIME type
     * starts with text, J0(renderer, false) and K0 with that group and format index are put on the
     * builder, which is applied once through d0 at the end. Returns without changes when mPlayer,
     * trackSelector or l() is null.
     */
    private void enableTextTracks(String url, String label) {
        if (mPlayer != null) {
            if (trackSelector != null) {
                m_2.d_2.a_2 parametersBuilder = trackSelector.D();
                B_2.a_2 mappedTrackInfo = trackSelector.l();
                if (mappedTrackInfo == null) {
                    return;
                }

                for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.d(); rendererIndex++) {
                    a0_2 groups = mappedTrackInfo.h(rendererIndex);
                    for (int groupIndex = 0; groupIndex < groups.a; groupIndex++) {
                        Y_2 group = groups.b(groupIndex);
                        for (int formatIndex = 0; formatIndex < group.a; formatIndex++) {
                            String mimeType = group.c(formatIndex).q;
                            if (mimeType != null && mimeType.startsWith("text")) {
                                parametersBuilder.J0(rendererIndex, false);
                                parametersBuilder.K0(rendererIndex, groups, new m_2.e_2(groupIndex, formatIndex));
                            }
                        }
                    }
                }

                trackSelector.d0(parametersBuilder);
            }
        }
    }

    /**
     * Toggles between resize modes 0 and 4 and resets the scale to 1.0 in both directions, so a
     * zoom carried over from playbackRequest is dropped.
     */
    private void onResizeButtonClicked(View view) {
        playerView.setScale(1.0F);
        if (playerView.getResizeMode() == 0) {
            playerView.setResizeMode(4);
            resizeButton.setImageResource(2131230974);
        } else {
            playerView.setResizeMode(0);
            resizeButton.setImageResource(2131230973);
        }
        restoreControllerTimeout();
    }

    /**
     * Restores the 5000 ms controller timeout only for a prepared network source whose H() is
     * true; otherwise the current timeout is left as it is.
     */
    void restoreControllerTimeout() {
        if (isNetworkSource && mPlayer.H()) {
            playerView.setControllerShowTimeoutMs(5000);
        }
    }

    /**
     * Adds 10000 ms to m0() and clamps to Y() unless Y() equals -9223372036854775807
     * (Long.MIN_VALUE + 1). Example: at 95000 with Y() 100000 the target 105000 is clamped to
     * 100000. The pending clearTextRunnable is removed first so an earlier timer doesn't wipe the
     * new position text.
     */
    private void seekForward(View view) {
        playerView.removeCallbacks(playerView.clearTextRunnable);
        long newPosition = mPlayer.m0() + 10000L;
        long duration = mPlayer.Y();
        if (duration != -9223372036854775807L && newPosition > duration) {
            newPosition = duration;
        }
        mPlayer.i(H1_2.f);
        mPlayer.o(newPosition);
        PlayerUtils.showText(playerView, PlayerUtils.formatMillis(newPosition));
    }

    /**
     * Subtracts 10000 ms and floors at 0, so at 4000 the target becomes 0, not -6000.
     */
    private void seekBackward(View view) {
        playerView.removeCallbacks(playerView.clearTextRunnable);
        long newPosition = mPlayer.m0() - 10000L;
        if (newPosition < 0L) {
            newPosition = 0L;
        }
        mPlayer.i(H1_2.e);
        mPlayer.o(newPosition);
        PlayerUtils.showText(playerView, PlayerUtils.formatMillis(newPosition));
    }

    /**
     * Looks at the first renderer whose g(i) is 1 and whose name from e(i) matches isFFmpeg: the
     * two-part test holds only when the lowercased name containing ffmpeg equals isFFmpeg, so a
     * renderer named ffmpegAudio matches only for true. It returns Integer.MIN_VALUE when K(i) is
     * true, -1 without an override and otherwise override.a; selectAudioTrack decodes the same
     * three cases, so releasePlayer can save the value and the state-3 restore can pass it back.
     */
    public int findAudioTrackIndex(boolean isFFmpeg) {
        B_2 selector = trackSelector;
        if (selector != null) {
            B_2.a_2 mappedTrackInfo = selector.l();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.d(); i++) {
                    if (mappedTrackInfo.g(i) == 1) {
                        String name = mappedTrackInfo.e(i);
                        if ((!name.toLowerCase().contains("ffmpeg") || isFFmpeg) && (name.toLowerCase().contains("ffmpeg") || !isFFmpeg)) {
                            a0_2 trackGroups = mappedTrackInfo.h(i);
                            m_2.e_2 override = trackSelector.b().L(i, trackGroups);
                            if (trackSelector.b().K(i)) {
                                return Integer.MIN_VALUE;
                            }
                            if (override == null) {
                                return -1;
                            }
                            return override.a;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Same encoding as findAudioTrackIndex for the first renderer whose g(i) is 3, with no name
     * filter: Integer.MIN_VALUE when K(i) is true, -1 without an override, else override.a.
     */
    public int findTextTrackIndex() {
        B_2 selector = trackSelector;
        if (selector != null) {
            B_2.a_2 mappedTrackInfo = selector.l();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.d(); i++) {
                    if (mappedTrackInfo.g(i) == 3) {
                        a0_2 trackGroups = mappedTrackInfo.h(i);
                        m_2.e_2 override = trackSelector.b().L(i, trackGroups);
                        if (trackSelector.b().K(i)) {
                            return Integer.MIN_VALUE;
                        }
                        if (override == null) {
                            return -1;
                        }
                        return override.a;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the a count of h(i) for the first renderer whose g(i) equals trackType, or 0 when
     * nothing matches or l() is null; showQualityDialog uses it with 1 and PlayerListener with 3.
     */
    public int countTracksOfType(int trackType) {
        B_2 selector = trackSelector;
        if (selector != null) {
            B_2.a_2 mappedTrackInfo = selector.l();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.d(); i++) {
                    if (mappedTrackInfo.g(i) == trackType) {
                        return mappedTrackInfo.h(i).a;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns the first renderer index whose g(i) equals trackType. It also returns 0 when nothing
     * matches or l() is null, so a result of 0 alone does not prove a match.
     */
    public int countTracksOfTypeIndex(int trackType) {
        B_2 selector = trackSelector;
        if (selector != null) {
            B_2.a_2 mappedTrackInfo = selector.l();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.d(); i++) {
                    if (mappedTrackInfo.g(i) == trackType) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Applies to every renderer whose g(i) is 1 and whose name passes the same ffmpeg test as
     * findAudioTrackIndex. Integer.MIN_VALUE passes true to J0; -1 passes false to J0 and calls
     * j0; any other index builds an override of that group index with track 0, so 2 becomes group
     * 2, track 0. Nothing happens when l() is null.
     */
    public void selectAudioTrack(int index, boolean isFFmpeg) {
        B_2.a_2 mappedTrackInfo = trackSelector.l();
        if (mappedTrackInfo != null) {
            m_2.d_2.a_2 parametersBuilder = trackSelector.b().A();

            for (int i = 0; i < mappedTrackInfo.d(); i++) {
                if (mappedTrackInfo.g(i) == 1) {
                    String name = mappedTrackInfo.e(i);
                    if ((!name.toLowerCase().contains("ffmpeg") || isFFmpeg) && (name.toLowerCase().contains("ffmpeg") || !isFFmpeg)) {
                        if (index == Integer.MIN_VALUE) {
                            parametersBuilder.J0(i, true);
                        } else {
                            parametersBuilder.J0(i, false);
                            if (index == -1) {
                                parametersBuilder.j0(i);
                            } else {
                                int[] tracks = {0};
                                m_2.e_2 override = new m_2.e_2(index, tracks);
                                parametersBuilder.K0(i, mappedTrackInfo.h(i), override);
                            }
                        }
                    }
                }
            }

            trackSelector.d0(parametersBuilder);
        }
    }

    /**
     * Same three-way encoding as selectAudioTrack, for every renderer whose g(i) is 3 and without
     * the name test.
     */
    public void selectTextTrack(int index) {
        B_2.a_2 mappedTrackInfo = trackSelector.l();
        if (mappedTrackInfo != null) {
            m_2.d_2.a_2 parametersBuilder = trackSelector.b().A();

            for (int i = 0; i < mappedTrackInfo.d(); i++) {
                if (mappedTrackInfo.g(i) == 3) {
                    if (index == Integer.MIN_VALUE) {
                        parametersBuilder.J0(i, true);
                    } else {
                        parametersBuilder.J0(i, false);
                        if (index == -1) {
                            parametersBuilder.j0(i);
                        } else {
                            int[] tracks = {0};
                            m_2.e_2 override = new m_2.e_2(index, tracks);
                            parametersBuilder.K0(i, mappedTrackInfo.h(i), override);
                        }
                    }
                }
            }

            trackSelector.d0(parametersBuilder);
            Log.d("SubtitleDebug", "Subtitle track set to: " + index);
        }
    }

    // Returns the group index of the first subtitle format without an id
    private int findExternalSubtitleGroup() {
        // Returns 0 when l() is null or no format matches, the same value as a match in group 0.
        B_2.a_2 mappedTrackInfo = trackSelector.l();
        if (mappedTrackInfo == null) {
            return 0;
        }
        for (int i = 0; i < mappedTrackInfo.d(); i++) {
            if (mappedTrackInfo.g(i) == 3) {
                a0_2 trackGroups = mappedTrackInfo.h(i);
                for (int j = 0; j < trackGroups.a; j++) {
                    Y_2 group = trackGroups.b(j);
                    for (int k = 0; k < group.a; k++) {
                        if (group.c(k).a == null) {
                            Log.d("SubtitleDebug", "Found external subtitle at group " + j + ", track " + k);
                            return j;
                        }
                    }
                }
            }
        }
        return 0;
    }

    public void resumePlayback() {
        mPlayer.r(true);
        mPlayer.f();
    }

    /**
     * Only acts while mPlayer exists. The media session is released first; for kinds other than
     * trialer, position and level are stored and save() runs, then the audio, ffmpeg audio and
     * text track indexes plus resize mode and surface scale go to setTrackSettings. H() true sets
     * resumeOnStart, playerListener goes to a0(), a() runs, and mPlayer and mEnhancer are cleared
     * so initPlayer builds new ones.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mediaSession.f(false);
            mediaSession.e();
            mediaSession = null;
            if (!mediaKind.equals("trialer")) {
                playbackRequest.setPosition(mPlayer.m0());
                playbackRequest.setLevel(trackPreferenceStore.level);
                playbackRequest.save();
                playbackRequest.setTrackSettings(findAudioTrackIndex(false), findAudioTrackIndex(true), findTextTrackIndex(),
                        playerView.getResizeMode(), playerView.getVideoSurfaceView().getScaleX());
            }
            if (mPlayer.H()) {
                resumeOnStart = true;
            }
            mPlayer.a0(playerListener);
            mPlayer.a();
            mPlayer = null;
            if (mEnhancer != null) {
                mEnhancer.release();
                mEnhancer = null;
            }
        }
    }

    /**
     * Shows the signed distance from scrubStartPosition once it has exceeded 1000 ms, and passes
     * at most one position to o() per pending flag. Example: start 60000, move to 60800 gives +800
     * and no text; a move to 58500 gives -1500, latches seekErrorShown and shows
     * formatMillisSign(-1500); moving back to 60500 still shows +500 because the latch stays.
     */
    void onScrubPosition(long scrubPosition) {
        long delta = scrubPosition - scrubStartPosition;
        if (Math.abs(delta) > 1000L) {
            seekErrorShown = true;
        }
        if (seekErrorShown) {
            playerView.T();
            playerView.setCustomErrorMessage(PlayerUtils.formatMillisSign(delta));
        }
        if (scrubPending) {
            scrubPending = false;
            mPlayer.o(scrubPosition);
        }
    }

    /**
     * Turns on accelerometer rotation only when it is 0 and records that in rotationChanged.
     * Writing Settings.System needs the WRITE_SETTINGS grant; without it the write throws and the
     * catch leaves rotationChanged false.
     */
    private void enableAutoRotation() {
        try {
            if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 0) {
                Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                rotationChanged = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SHOW_ADVANCED is always added; INITIAL_URI only on API 26 and later and only for a non-null
     * URI.
     */
    private Intent buildDocumentIntent(String action, Uri uri) {
        Intent result = new Intent(action);
        result.putExtra("android.content.extra.SHOW_ADVANCED", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && uri != null) {
            result.putExtra("android.provider.extra.INITIAL_URI", uri);
        }
        return result;
    }

    /**
     * The current media URI is handed to the picker as its starting location.
     */
    private void onSubtitleButtonClicked(View v) {
        openSubtitlePicker(playbackRequest.mediaUri);
    }

    private void openSubtitlePicker(Uri subtitleUri) {
        enableAutoRotation();
        Intent result = buildDocumentIntent(Intent.ACTION_OPEN_DOCUMENT, subtitleUri);
        result.addCategory(Intent.CATEGORY_OPENABLE);
        result.setType("*/*");
        result.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/x-subrip",
                "text/x-ssa",
                "text/vtt",
                "application/ttml+xml",
                "text/*",
                "application/octet-stream"
        });
        launchPickerIntent(result, 2);
    }

    /**
     * When no activity can handle the intent, a snackbar shows a string resource with the intent
     * text as its details instead of launching.
     */
    void launchPickerIntent(Intent intent, int request) {
        if (intent.resolveActivity(getPackageManager()) == null) {
            showSnackbar(getText(2131951721).toString(), intent.toString());
        } else {
            startActivityForResult(intent, request);
        }
    }

    /**
     * Rotation is put back first, whatever the result. On RESULT_OK while started, the player is
     * released before anything else so that initPlayer, called last, sees mPlayer null and builds
     * a new one, and the picked subtitle is then loaded onto that new player. Other request codes
     * go to super; for code 2 a RESULT_OK must carry a Uri in data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (rotationChanged) {
                Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                rotationChanged = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (resultCode == RESULT_OK && isStarted) {
            releasePlayer();
        }

        Uri pickedSubtitleUri = null;
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                try {
                    // A persistable read grant keeps the subtitle URI readable later; the
                    // SecurityException raised when the provider offers no persistable grant is
                    // only printed.
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                PlayerUtils.prepareSubtitleChange(this);
                playbackRequest.setSubtitleUri(uri);
                pickedSubtitleUri = uri;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode == RESULT_OK && isStarted) {
            initPlayer();
            if (pickedSubtitleUri != null) {
                loadSubtitleFromUri(pickedSubtitleUri);
            }
        }
    }

    void refreshSubtitleSize() {
        applySubtitleSize(getResources().getConfiguration().orientation);
    }

    /**
     * Landscape uses subtitleFontScale times 0.0533 directly; other orientations divide by the
     * screen's long-to-short side ratio, inverted when below 1 so it is at least 1. Example: scale
     * 1.05 on a 1080 by 2400 portrait screen gives 0.055965 / 2.2222, about 0.0252, against
     * 0.055965 in landscape. Nothing happens without a subtitle view.
     */
    void applySubtitleSize(int orientation) {
        SubtitleView subtitleView = playerView.getSubtitleView();
        if (subtitleView != null) {
            float userSize;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                userSize = subtitleFontScale * 0.0533F;
            } else {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                float screenAspectRatio = (float) metrics.heightPixels / metrics.widthPixels;
                if (screenAspectRatio < 1.0F) {
                    screenAspectRatio = 1.0F / screenAspectRatio;
                }
                userSize = subtitleFontScale * 0.0533F / screenAspectRatio;
            }
            subtitleView.setFractionalTextSize(userSize);
        }
    }

    /**
     * Reads foreground color, background color and FixedTextSize from encrypted preferences named
     * by a string resource and opened through n0.a_2.a with the AES256_SIV and AES256_GCM options.
     * Defaults are white text on #4F000000, black at alpha 0x4F (79 of 255, about 31 percent), and
     * 20 sp. A color string Color.parseColor cannot read throws IllegalArgumentException, which
     * this catch does not cover.
     */
    public void applySubtitleStyle() {
        SubtitleView subtitleView = playerView.getSubtitleView();
        Log.e("fila", "setSubtitleView");
        if (subtitleView != null) {
            try {
                String masterKeyAlias = n0.b_2.c(n0.b_2.a);
                SharedPreferences sharedPreferences = n0.a_2.a(
                        getString(2131951648),
                        masterKeyAlias,
                        this,
                        n0.a_2.d_2.AES256_SIV,
                        n0.a_2.e_2.AES256_GCM
                );
                int textColor = Color.parseColor(sharedPreferences.getString("foregroundColor", "#FFFFFF"));
                int backgroundColor = Color.parseColor(sharedPreferences.getString("backgroundColor", "#4F000000"));
                float fixedTextSize = sharedPreferences.getInt("FixedTextSize", 20);
                Typeface typeface = h_2.g(this, 2131296256);

                Log.e("fila", "setSubtitleView - TextColor: " + textColor + ", BackgroundColor: " + backgroundColor + ", TextSize: " + fixedTextSize);
                subtitleView.setStyle(new z2.b_2(
                        Color.parseColor(sharedPreferences.getString("foregroundColor", "#FFFFFF")),
                        Color.parseColor(sharedPreferences.getString("backgroundColor", "#4F000000")),
                        0,
                        0,
                        0,
                        typeface
                ));

                // b() gets the stored size with the sp unit; embedded sizes and styles are turned
                // off so the stored values win, and the 30 bottom padding is in raw pixels, not
                // scaled for density.
                subtitleView.b(TypedValue.COMPLEX_UNIT_SP, fixedTextSize);
                subtitleView.setApplyEmbeddedFontSizes(false);
                subtitleView.setApplyEmbeddedStyles(false);
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setPadding(0, 0, 0, 30);
                subtitleView.invalidate();
            } catch (GeneralSecurityException | IOException e) {
                Log.e("fila", "Failed to access encrypted preferences", e);
            }
        } else {
            Log.e("fila", "subview null");
        }
    }

    /**
     * Called from onStart before initPlayer. With system captions off, the font scale is fixed at
     * 1.05 and a bold white style with black in its fifth argument is used, with embedded styles
     * allowed; with captions on, the system font scale is used, e() is called and embedded styles
     * are turned off. The bottom padding fraction is then set and refreshSubtitleSize applies the
     * scale.
     */
    void updateSubtitleStyle() {
        CaptioningManager captioningManager = (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        SubtitleView subtitleView = playerView.getSubtitleView();
        if (subtitleView == null) {
            Log.e("SubtitleDebug", "SubtitleView is null in updateSubtitleStyle");
            return;
        }
        if (!captioningManager.isEnabled()) {
            subtitleFontScale = 1.05F;
            subtitleView.setStyle(new z2.b_2(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, 1, Color.BLACK, Typeface.DEFAULT_BOLD));
            subtitleView.setApplyEmbeddedStyles(true);
        } else {
            subtitleFontScale = captioningManager.getFontScale();
            subtitleView.e();
            subtitleView.setApplyEmbeddedStyles(false);
        }
        subtitleView.setBottomPaddingFraction(0.05333333F);
        subtitleView.setVisibility(View.VISIBLE);
        refreshSubtitleSize();
        Log.d("SubtitleDebug", "Subtitle style updated");
    }

    /**
     * The message falls back to Unknown error; the details name the cause class and message, or
     * repeat the message when there is no cause. Only one level below the cause is logged.
     */
    void showPlaybackError(p1_2 e) {
        String message;
        if (e.getLocalizedMessage() != null) {
            message = e.getLocalizedMessage();
        } else {
            message = "Unknown error";
        }
        Throwable cause = e.getCause();
        String details;
        if (cause != null) {
            details = cause.getClass().getSimpleName() + ": "
                    + (cause.getLocalizedMessage() != null ? cause.getLocalizedMessage() : "No message");
            Log.e("PlayerError", "Error details: " + details, cause);
            if (cause.getCause() != null) {
                Log.e("PlayerError", "Root cause: " + cause.getCause().getClass().getSimpleName() + ": " +
                        (cause.getCause().getLocalizedMessage() != null ? cause.getCause().getLocalizedMessage() : "No message"), cause.getCause());
            }
        } else {
            details = message;
        }
        showSnackbar(message, details);
    }

    /**
     * The action button, whose dialog shows the error text, is added only when error is non-null;
     * V() gets the same view id as the touch-consuming view set up in onCreate.
     */
    void showSnackbar(String message, String error) {
        Snackbar snackbar = mSnackbar = Snackbar.q0(rootLayout, message, 0);
        if (error != null) {
            snackbar.s0(2131951719, v -> showErrorMessage(error, v));
        }
        mSnackbar.V(2131427682);
        mSnackbar.b0();
    }

    private void showErrorMessage(String message, View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("\u062a\u0627\u06cc\u06cc\u062f", (dialogInterface, i) -> onErrorDialogConfirmed(dialogInterface, i));
        alertDialogBuilder.create().show();
    }

    private void onErrorDialogConfirmed(DialogInterface dialog, int which) {
        PlayerUtils.hideSystemUi(playerView);
        dialog.dismiss();
    }

    /**
     * The settings button is enabled exactly when the buffering view is hidden.
     */
    private void setBufferingVisible(boolean visible) {
        if (visible) {
            bufferingView.setVisibility(View.VISIBLE);
        } else {
            bufferingView.setVisibility(View.GONE);
        }
        PlayerUtils.setButtonEnabled(this, settingsButton, !visible);
    }

    private void onQualityButtonClicked(View v) {
        showQualityDialog();
    }

    /**
     * Calls c() on mPlayer first, and dismissing the sheet calls f() again. For the trialer kind
     * the subtitle, subtitle style and audio cards are hidden.
     */
    private void showQualityDialog() {
        if (mPlayer != null) {
            mPlayer.c(); // Pause playback before showing dialog
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        optionsSheet = new com.google.android.material.bottomsheet.a_2(this);
        optionsSheet.s().Q0(width - 500);
        optionsSheet.s().R0(height);
        optionsSheet.setContentView(2131624008);
        optionsSheet.setCancelable(true);

        ImageView closeButton = (ImageView) optionsSheet.findViewById(2131427546);
        MaterialCardView subtitleCard = (MaterialCardView) optionsSheet.findViewById(2131428320);
        MaterialCardView subtitleStyleCard = (MaterialCardView) optionsSheet.findViewById(2131428328);
        MaterialCardView speedCard = (MaterialCardView) optionsSheet.findViewById(2131428289);
        MaterialCardView audioTrackCard = (MaterialCardView) optionsSheet.findViewById(2131428284);
        MaterialCardView subFileCard = (MaterialCardView) optionsSheet.findViewById(2131428327);
        TextView speedLabel = (TextView) optionsSheet.findViewById(2131428290);
        TextView audioTrackLabel = (TextView) optionsSheet.findViewById(2131428285);
        TextView subtitleLabel = (TextView) optionsSheet.findViewById(2131428333);
        qualityLabel = (TextView) optionsSheet.findViewById(2131428154);
        MaterialCardView qualityCard = (MaterialCardView) optionsSheet.findViewById(2131428153);

        qualityLabel.setText(selectedQualityLabel);
        qualityCard.setOnClickListener(this::onQualityOptionClicked);
        closeButton.setOnClickListener(this::onDismissOptionsClicked);

        optionsSheet.show();
        optionsSheet.setOnDismissListener(dialog -> resumeAfterDialog(dialog));

        subFileCard.setOnClickListener(this::openSubtitleFilePicker);
        if (mediaKind.equals("trialer")) {
            audioTrackCard.setVisibility(View.GONE);
            subtitleCard.setVisibility(View.GONE);
            subtitleStyleCard.setVisibility(View.GONE);
        }

        x_2 trackNameProvider = new i1.d_2(getResources());

        // Only offer audio track selection when there is more than one
        if (!mediaKind.equals("trialer") && countTracksOfType(1) > 0 && countTracksOfType(1) != 1) {
            E0_2 currentAudioFormat = mPlayer.w0();
            audioTrackLabel.setText(trackNameProvider.a(currentAudioFormat));
            audioTrackCard.setVisibility(View.VISIBLE);
        } else {
            audioTrackCard.setVisibility(View.GONE);
        }

        speedLabel.setText(selectedSpeedLabel);
        subtitleLabel.setText(selectedSubtitleLabel);

        speedCard.setOnClickListener(v -> showSpeedDialog(speedLabel, v));
        subtitleCard.setOnClickListener(v -> showSubtitleDialog(subtitleLabel, v));
        audioTrackCard.setOnClickListener(this::showAudioTrackDialog);
        subtitleStyleCard.setOnClickListener(this::showSubtitleStyleDialog);

        subFileCard.setOnFocusChangeListener((v, hasFocus) -> applySubtitleFileCardStroke(subFileCard, v, hasFocus));
        subtitleCard.setOnFocusChangeListener((v, hasFocus) -> applySubtitleCardStroke(subtitleCard, v, hasFocus));
        subtitleStyleCard.setOnFocusChangeListener((v, hasFocus) -> applySubtitleStyleCardStroke(subtitleStyleCard, v, hasFocus));
        speedCard.setOnFocusChangeListener((v, hasFocus) -> applySpeedCardStroke(speedCard, v, hasFocus));
        qualityCard.setOnFocusChangeListener((v, hasFocus) -> applyQualityCardStroke(qualityCard, v, hasFocus));
        audioTrackCard.setOnFocusChangeListener((v, hasFocus) -> applyAudioTrackCardStroke(audioTrackCard, v, hasFocus));
        closeButton.setOnFocusChangeListener((v, hasFocus) -> tintCloseIcon(closeButton, v, hasFocus));
        closeButton.setOnClickListener(this::onCloseClicked);

        // The second request wins, leaving subtitleCard focused; for the trialer kind subtitleCard
        // is GONE, its request fails and subFileCard keeps focus.
        subFileCard.requestFocus();
        subtitleCard.requestFocus();
        optionsSheet.show();
        // This replaces the listener set after the first show(), so resumeOnDismiss is the one
        // that runs on dismiss.
        optionsSheet.setOnDismissListener(dialog -> resumeOnDismiss(dialog));
    }

    /**
     * Static; the try also covers a null mPlayer, for example after releasePlayer ran while the
     * sheet was open.
     */
    private static void resumeAfterDialog(DialogInterface dialog) {
        try {
            mPlayer.f();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void resumeOnDismiss(DialogInterface dialog) {
        try {
            mPlayer.f();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * All six card stroke helpers use width 5 for focused and 0 otherwise, so only the focused
     * card is outlined.
     */
    private static void applySubtitleFileCardStroke(MaterialCardView card, View v, boolean hasFocus) {
        card.setStrokeWidth(hasFocus ? 5 : 0);
    }

    private static void applySubtitleCardStroke(MaterialCardView card, View v, boolean hasFocus) {
        card.setStrokeWidth(hasFocus ? 5 : 0);
    }

    private static void applySubtitleStyleCardStroke(MaterialCardView card, View v, boolean hasFocus) {
        card.setStrokeWidth(hasFocus ? 5 : 0);
    }

    private static void applySpeedCardStroke(MaterialCardView card, View v, boolean hasFocus) {
        card.setStrokeWidth(hasFocus ? 5 : 0);
    }

    private static void applyQualityCardStroke(MaterialCardView card, View v, boolean hasFocus) {
        card.setStrokeWidth(hasFocus ? 5 : 0);
    }

    private static void applyAudioTrackCardStroke(MaterialCardView card, View v, boolean hasFocus) {
        card.setStrokeWidth(hasFocus ? 5 : 0);
    }

    /**
     * The close icon has its own focused and unfocused colors, different from those of the control
     * buttons.
     */
    private void tintCloseIcon(ImageView closeIcon, View v, boolean hasFocus) {
        closeIcon.setColorFilter(androidx.core.content.a_2.getColor(getBaseContext(), hasFocus ? 2131100506 : 2131099684));
    }

    private void onCloseClicked(View v) {
        optionsSheet.dismiss();
    }

    private void onDismissOptionsClicked(View v) {
        optionsSheet.dismiss();
    }

    /**
     * This path uses filePicker and its callback, not onActivityResult, so the player is not
     * released first; loadSubtitleFromUri changes the source on the running player.
     */
    private void openSubtitleFilePicker(View view) {
        String[] mimeTypes = {"application/x-subrip", "text/plain", "text/vtt"};
        filePicker.a(mimeTypes);
    }

    /**
     * True only for the exact lowercase strings m3u8 and dash; a null type gives false.
     */
    private boolean isAdaptiveType(String typeStr) {
        return "m3u8".equals(typeStr) || "dash".equals(typeStr);
    }

    /**
     * Other types get a toast instead of the quality list.
     */
    private void onQualityOptionClicked(View v) {
        if (isAdaptiveType(mediaType)) {
            showQualityOptions();
        } else {
            Toast.makeText(
                    this,
                    "\u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u06a9\u06cc\u0641\u06cc\u062a\u200c\u0647\u0627\u06cc \u0645\u062e\u062a\u0644\u0641 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Reads the renderer found by countTracksOfTypeIndex(2) and builds one label per distinct
     * format from field w plus p and field m integer-divided by 1000. Example: w 720 and m 2500000
     * give 720p (2500 kbps); m 2499999 gives 2499. Duplicate labels are kept once, with a parallel
     * list of URIs at the same index, and an empty list or null l() ends in a toast.
     */
    private void showQualityOptions() {
        B_2.a_2 mappedTrackInfo = trackSelector.l();
        String message;
        if (mappedTrackInfo == null) {
            Log.e("QualityDebug", "MappedTrackInfo is null");
            message = "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u06cc\u0641\u06cc\u062a\u200c\u0647\u0627";
        } else {
            a0_2 trackGroups = mappedTrackInfo.h(countTracksOfTypeIndex(2));

            List<String> qualityOptions = new ArrayList<>();
            List<Uri> qualityUris = new ArrayList<>();

            for (int trackIndex = 0; trackIndex < trackGroups.a; trackIndex++) {
                Y_2 trackGroup = trackGroups.b(trackIndex);
                for (int formatIndex = 0; formatIndex < trackGroup.a; formatIndex++) {
                    E0_2 format = trackGroup.c(formatIndex);
                    String option = format.w + "p (" + format.m / 1000 + " kbps)";
                    if (!qualityOptions.contains(option)) {
                        qualityOptions.add(option);
                        qualityUris.add(Uri.parse(mediaUrl));
                    }
                    Log.d("QualityDebug", "Track " + trackIndex + ", Format " + formatIndex + ": " + option +
                            ", Bitrate: " + format.m + ", Codecs: " + format.n + ", SampleMimeType: " + format.q);
                }
            }

            Log.d("QualityDebug", "Total track groups detected: " + trackGroups.a);
            Log.d("QualityDebug", "Available qualities: " + qualityOptions.toString());

            if (!qualityOptions.isEmpty()) {
                showQualityPicker(qualityOptions, qualityUris);
                return;
            }
            Log.e("QualityDebug", "No qualities found");
            message = "\u0647\u06cc\u0686 \u06a9\u06cc\u0641\u06cc\u062a\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The picker's first entry is the fixed automatic literal, so picker index which maps to
     * qualityOptions and qualityUris at which - 1. Example: options 480p and 720p give a
     * three-entry list, and which 2 picks qualityUris.get(1).
     */
    private void showQualityPicker(List<String> qualityOptions, List<Uri> qualityUris) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u06cc\u0641\u06cc\u062a");

        List<String> fullOptions = new ArrayList<>();
        fullOptions.add("\u062e\u0648\u062f\u06a9\u0627\u0631");
        fullOptions.addAll(qualityOptions);

        builder.setItems(fullOptions.toArray(new String[0]), (dialog, which) -> onQualitySelected(qualityUris, fullOptions, dialog, which));
        builder.setNegativeButton("\u0644\u063a\u0648", (dialog, which) -> dismissDialog(dialog, which));
        builder.create().show();
    }

    /**
     * Both branches apply the builder from b().A(). Index 0 clears the video override; other
     * indexes set it to the format matching the chosen label.
     */
    private void onQualitySelected(List<Uri> qualityUris, List<String> fullOptions, DialogInterface dialog, int which) {
        // The builder starts from b().A() and is applied with j() at the end of both branches;
        // only the early return for a null l() skips it.
        m_2.d_2.a_2 parametersBuilder = trackSelector.b().A();
        int videoRendererIndex = countTracksOfTypeIndex(2);
        if (trackSelector.l() == null) {
            Log.e("QualityDebug", "MappedTrackInfo is null during selection");
            Toast.makeText(this,
                    "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u06cc\u0641\u06cc\u062a",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String message;
        if (which == 0) {
            // Index 0 passes the renderer to j0, passes false to J0 and restores the fixed
            // automatic label.
            parametersBuilder.j0(videoRendererIndex).J0(videoRendererIndex, false);
            selectedQualityLabel = "\u062e\u0648\u062f\u06a9\u0627\u0631";
            qualityLabel.setText("\u062e\u0648\u062f\u06a9\u0627\u0631");
            message = "\u06a9\u06cc\u0641\u06cc\u062a \u0628\u0647 \u062d\u0627\u0644\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f";
        } else {
            a0_2 videoGroups = trackSelector.l().h(videoRendererIndex);
            for (int groupIndex = 0; groupIndex < videoGroups.a; groupIndex++) {
                Y_2 group = videoGroups.b(groupIndex);
                for (int formatIndex = 0; formatIndex < group.a; formatIndex++) {
                    E0_2 format = group.c(formatIndex);
                    // Matching rebuilds the label exactly as showQualityOptions did, so every
                    // format whose label equals the chosen one gets a J0 and K0 call.
                    if ((format.w + "p (" + format.m / 1000 + " kbps)").equals(fullOptions.get(which))) {
                        parametersBuilder.J0(videoRendererIndex, false);
                        parametersBuilder.K0(videoRendererIndex, videoGroups, new m_2.e_2(groupIndex, formatIndex));
                    }
                }
            }
            // which - 1 skips past the automatic entry; the position read before B0() is passed to
            // o() afterwards, then r(true) runs.
            u_2 mediaSource = buildMediaSource(qualityUris.get(which - 1));
            long position = mPlayer.m0();
            mPlayer.B0(mediaSource);
            mPlayer.e();
            mPlayer.o(position);
            mPlayer.r(true);
            selectedQualityLabel = fullOptions.get(which);
            qualityLabel.setText(selectedQualityLabel);
            message = "\u06a9\u06cc\u0641\u06cc\u062a \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647: " + selectedQualityLabel;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        trackSelector.j(parametersBuilder.A());
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int index) {
        dialog.dismiss();
    }

    /**
     * Setting.radioListModels is a static list shared with the subtitle dialog, so it is rebuilt
     * from scratch with seven speed entries and the one matching the current label is checked
     * before DialogHelper shows it.
     */
    private void showSpeedDialog(TextView speedLabel, View v) {
        Setting.radioListModels.clear();
        Setting.radioListModels.add(new RadioListModel("2x"));
        Setting.radioListModels.add(new RadioListModel("1.5x"));
        Setting.radioListModels.add(new RadioListModel("1.25x"));
        Setting.radioListModels.add(new RadioListModel("\u0639\u0627\u062f\u06cc"));
        Setting.radioListModels.add(new RadioListModel("0.75x"));
        Setting.radioListModels.add(new RadioListModel("0.5x"));
        Setting.radioListModels.add(new RadioListModel("0.25x"));

        for (RadioListModel option : Setting.radioListModels) {
            if (option.getTitle().equals(speedLabel.getText().toString())) {
                option.setIs_checked(true);
            }
        }

        new DialogHelper().showOptionsDialog(this, speedLabel).setOnDismissListener(dialog -> applySpeedSelection(dialog));
    }

    /**
     * Each checked entry sets the label and the speed: the fixed literal means 1.0, others drop
     * the x and parse the rest, so 1.25x gives 1.25. mPlayer is checked because it may be null by
     * dismissal.
     */
    private void applySpeedSelection(DialogInterface dialog) {
        for (RadioListModel option : Setting.radioListModels) {
            if (option.isIs_checked()) {
                selectedSpeedLabel = option.getTitle();
                float speed = option.getTitle().equals("\u0639\u0627\u062f\u06cc") ? 1.0F
                        : Float.parseFloat(option.getTitle().replace("x", ""));
                s1_2 newPlaybackParams = new s1_2(speed);
                if (mPlayer != null) {
                    mPlayer.d(newPlaybackParams);
                }
            }
        }
    }

    /**
     * One radio entry per Setting.subtitleModels item, in the same order, so index i of the radio
     * list is index i of the models in applySubtitleSelection.
     */
    private void showSubtitleDialog(TextView subtitleLabel, View v) {
        Setting.radioListModels.clear();
        for (SubtitleModel option : Setting.subtitleModels) {
            Setting.radioListModels.add(new RadioListModel(option.getTitle()));
        }

        for (RadioListModel option : Setting.radioListModels) {
            if (option.getTitle().equals(subtitleLabel.getText().toString())) {
                option.setIs_checked(true);
            }
        }

        new DialogHelper().showOptionsDialog(this, subtitleLabel).setOnDismissListener(dialog -> applySubtitleSelection(dialog));
    }

    /**
     * Each checked entry reloads the source through loadSubtitleTrack at the current m0() and
     * records its title.
     */
    private void applySubtitleSelection(DialogInterface dialog) {
        for (int i = 0; i < Setting.radioListModels.size(); i++) {
            if (Setting.radioListModels.get(i).isIs_checked()) {
                SubtitleTrack subtitleTrack = new SubtitleTrack();
                subtitleTrack.setId(Integer.valueOf(Setting.subtitleModels.get(i).getId()));
                subtitleTrack.setTitle(Setting.subtitleModels.get(i).getTitle());
                subtitleTrack.setType(Setting.subtitleModels.get(i).getType());
                subtitleTrack.setUrl(Setting.subtitleModels.get(i).getUrl());
                loadSubtitleTrack(subtitleTrack, mPlayer.m0());
                selectedSubtitleLabel = Setting.subtitleModels.get(i).getTitle();
            }
        }
    }

    /**
     * Stops when w0().a is null. Adaptive selection is allowed when the renderer's g() value is 2,
     * or when it is 1 and j(2) is 0. The dialog view is configured without the disable option
     * before the dialog shows; any exception, including one from a null mPlayer, is only printed.
     */
    private void showAudioTrackDialog(View v) {
        try {
            int audioRendererIndex = countTracksOfTypeIndex(1);
            String name = mPlayer.w0().a;
            if (name == null) {
                return;
            }
            B_2.a_2 mappedTrackInfo = trackSelector.l();
            if (mappedTrackInfo != null) {
                int rendererType = mappedTrackInfo.g(audioRendererIndex);
                boolean allowAdaptiveSelections = rendererType == 2
                        || (rendererType == 1 && mappedTrackInfo.j(2) == 0);
                Pair dialogPair = MyTrackSelectionView.createDialog(this, trackSelector, audioRendererIndex, name);
                ((MyTrackSelectionView) dialogPair.second).setShowDisableOption(false);
                ((MyTrackSelectionView) dialogPair.second).setAllowAdaptiveSelections(allowAdaptiveSelections);
                ((MyTrackSelectionView) dialogPair.second).animate();
                ((AlertDialog) dialogPair.first).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSubtitleStyleDialog(View v) {
        new DialogHelper().showSubtitleStyleDialog(this).setOnDismissListener(dialog -> saveSubtitleSettings(dialog));
    }

    /**
     * On dismiss Setting.setSetting stores the style using the current subtitle view.
     */
    private void saveSubtitleSettings(DialogInterface dialog) {
        SubtitleView subtitleView = playerView.getSubtitleView();
        Setting.setSetting(getBaseContext(), subtitleView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Select-type keys, seek keys and unhandled keys act on the player only while
     * controllerFullyVisibleFlag is false; otherwise super handles them so focused controls work.
     * Volume keys are always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                break;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_BUTTON_START:
            case KeyEvent.KEYCODE_BUTTON_SELECT:
                // With the controller not fully visible, H() decides between c() and f(), and the
                // key is consumed.
                if (!controllerFullyVisibleFlag) {
                    if (mPlayer.H()) {
                        mPlayer.c();
                    } else {
                        mPlayer.f();
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // The pending text clear is cancelled so the volume readout stays until onKeyUp
                // reposts it 800 ms after release; the last argument is true only for the first
                // event of a press, with repeat count 0.
                playerView.removeCallbacks(playerView.clearTextRunnable);
                PlayerUtils.adjustVolume(audioManager, playerView, keyCode == KeyEvent.KEYCODE_VOLUME_UP,
                        event.getRepeatCount() == 0);
                return true;
            case KeyEvent.KEYCODE_BUTTON_L2:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Same 10000 ms step and floor at 0 as seekBackward, but the position text goes to
                // setCustomErrorMessage instead of PlayerUtils.showText.
                if (!controllerFullyVisibleFlag) {
                    playerView.removeCallbacks(playerView.clearTextRunnable);
                    long position = mPlayer.m0() - 10000L;
                    if (position < 0L) {
                        position = 0L;
                    }
                    mPlayer.i(H1_2.e);
                    mPlayer.o(position);
                    playerView.setCustomErrorMessage(PlayerUtils.formatMillis(position));
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_BUTTON_R2:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!controllerFullyVisibleFlag) {
                    playerView.removeCallbacks(playerView.clearTextRunnable);
                    long position = mPlayer.m0() + 10000L;
                    long duration = mPlayer.Y();
                    // Same clamp as seekForward: Y() is ignored when it equals
                    // -9223372036854775807.
                    if (duration != -9223372036854775807L && position > duration) {
                        position = duration;
                    }
                    mPlayer.i(H1_2.f);
                    mPlayer.o(position);
                    playerView.setCustomErrorMessage(PlayerUtils.formatMillis(position));
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            default:
                // Any other key calls G() and is consumed while the controller is not fully
                // visible.
                if (!controllerFullyVisibleFlag) {
                    playerView.G();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each release of a seek or volume key posts clearTextRunnable after 800 ms, pairing with the
     * removeCallbacks in onKeyDown; only the volume keys are consumed here.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            playerView.postDelayed(playerView.clearTextRunnable, 800L);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            playerView.postDelayed(playerView.clearTextRunnable, 800L);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_L2 || keyCode == KeyEvent.KEYCODE_BUTTON_R2) {
            playerView.postDelayed(playerView.clearTextRunnable, 800L);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The catch also covers a null mPlayer.
     */
    @Override
    protected void onPause() {
        try {
            mPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * e() runs only for a prepared network source with a live mPlayer; the system UI is hidden on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null && isNetworkSource) {
            mPlayer.e();
        }
        PlayerUtils.hideSystemUi(playerView);
    }

    /**
     * updateSubtitleStyle runs before initPlayer so subtitleFontScale is set before a subtitle
     * loads. On first launch onCreate has already run initPlayer, so this call finds mPlayer set,
     * reuses it and redoes only the session, surface, source and listener setup.
     */
    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        updateSubtitleStyle();
        initPlayer();
    }

    /**
     * isStarted is cleared first; stop() sits in a try that also covers a null mPlayer, and
     * releasePlayer then saves state and clears the player.
     */
    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
        try {
            mPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        releasePlayer();
    }

    /**
     * Main listener added by initPlayer. Only U, j0 and r0 carry logic of their own and M is
     * empty; the rest hand the call to the matching static v1_2 method.
     */
    private class PlayerListener implements t1_2.d_2 {
        /**
         * Reads the static mPlayer when it runs, 1000 ms after an AudioTrack failure, so a player
         * released in between is skipped.
         */
        private void retryPlayback() {
            I1_2 player = mPlayer;
            if (player != null) {
                player.e();
            }
        }

        @Override
        public void B(int state) {
            v1_2.r(this, state);
        }

        @Override
        public void C(boolean playWhenReady, int reason) {
            v1_2.u(this, playWhenReady, reason);
        }

        @Override
        public void D(boolean isShuffled) {
            v1_2.k(this, isShuffled);
        }

        @Override
        public void E(int playbackState) {
            v1_2.v(this, playbackState);
        }

        @Override
        public void G(t1_2 player, t1_2.c_2 events) {
            v1_2.h(this, player, events);
        }

        @Override
        public void H(V1_2 videoSize) {
            v1_2.F(this, videoSize);
        }

        @Override
        public void K(E1.y_2 metadata) {
            v1_2.f(this, metadata);
        }

        @Override
        public void L(boolean isPlaying) {
            v1_2.i(this, isPlaying);
        }

        @Override
        public void M() {
        }

        @Override
        public void N() {
            v1_2.z(this);
        }

        @Override
        public void S(int session) {
            v1_2.b(this, session);
        }

        @Override
        public void T(G audioAttributes) {
            v1_2.E(this, audioAttributes);
        }

        /**
         * State 3 re-arms scrubPending and, after a zero start, restores the controller timeout;
         * state 2 shows the buffering view and disables settings, every other state hides it and
         * enables settings. The first state 3 after initPlayer also runs the one-time restore
         * below.
         */
        @Override
        public void U(int playbackState) {
            Log.d("PlayerDebug", "Playback state: " + playbackState);
            if (playbackState == 2) {
                Log.d("PlayerDebug", "Buffering... Position: " + mPlayer.m0());
            } else if (playbackState == 3) {
                Log.d("PlayerDebug", "Ready to play. Duration: " + mPlayer.Y());
            }
            Log.d("SubtitleDebug", "Playback state changed: " + playbackState);

            if (playbackState == 3) {
                scrubPending = true;
                if (startsAtLive) {
                    startsAtLive = false;
                    playerView.setControllerShowTimeoutMs(5000);
                    playerView.G();
                }
                int subtitleTrackCount = countTracksOfType(3);
                Log.d("SubtitleDebug", "Subtitle tracks after ready: " + subtitleTrackCount);
                // When text tracks exist but findTextTrackIndex reports -1, the no-override case,
                // the group from findExternalSubtitleGroup is selected.
                if (subtitleTrackCount > 0 && findTextTrackIndex() == -1) {
                    selectTextTrack(findExternalSubtitleGroup());
                    Log.d("SubtitleDebug", "Subtitle track set to 0 after ready");
                }
            }

            if (playbackState == 2) {
                bufferingView.setVisibility(View.VISIBLE);
                PlayerUtils.setButtonEnabled(PlayerActivity.this, settingsButton, false);
            } else {
                bufferingView.setVisibility(View.GONE);
                PlayerUtils.setButtonEnabled(PlayerActivity.this, settingsButton, true);
            }

            // Runs once per prepared source: hides the cover image and buffering view, then for
            // kinds other than trialer restores saved audio and text choices and passes false to
            // J0 for the renderer found by countTracksOfTypeIndex(3).
            if (needsTrackRestore && playbackState == 3) {
                needsTrackRestore = false;
                coverImage.setVisibility(View.GONE);
                setBufferingVisible(false);
                if (!mediaKind.equals("trialer")) {
                    // Both saved audio ids must be set; each is applied through selectAudioTrack,
                    // once for renderers without ffmpeg in the name and once for those with it.
                    if (playbackRequest.audioTrackId != -1 && playbackRequest.audioTrackFfmpegId != -1) {
                        selectAudioTrack(playbackRequest.audioTrackId, false);
                        selectAudioTrack(playbackRequest.audioTrackFfmpegId, true);
                    }
                    // A saved text id counts when it is below the text group count or equals
                    // Integer.MIN_VALUE; for example 1 with 3 groups qualifies, 5 with 3 does not.
                    if (playbackRequest.subtitleTrackId != -1 && (playbackRequest.subtitleTrackId < countTracksOfType(3)
                            || playbackRequest.subtitleTrackId == Integer.MIN_VALUE)) {
                        selectTextTrack(findExternalSubtitleGroup());
                    }
                    trackSelector.d0(trackSelector.D().J0(countTracksOfTypeIndex(3), false));
                    Log.d("SubtitleDebug", "Subtitle renderer enabled");
                }
                try {
                    // Each checked radio entry at index i becomes a SubtitleTrack from
                    // Setting.subtitleModels at i and is passed to enableTextTracks; an index past
                    // the end of the models list throws, and the catch only prints it.
                    for (int i = 0; i < Setting.radioListModels.size(); i++) {
                        if (Setting.radioListModels.get(i).isIs_checked()) {
                            SubtitleTrack subtitleTrack = new SubtitleTrack();
                            subtitleTrack.setId(Integer.valueOf(Setting.subtitleModels.get(i).getId()));
                            subtitleTrack.setTitle(Setting.subtitleModels.get(i).getTitle());
                            subtitleTrack.setType(Setting.subtitleModels.get(i).getType());
                            subtitleTrack.setUrl(Setting.subtitleModels.get(i).getUrl());
                            Log.e("fila", "loaded " + subtitleTrack.getUrl());
                            enableTextTracks(subtitleTrack.getUrl(), subtitleTrack.getTitle());
                            selectedSubtitleLabel = Setting.subtitleModels.get(i).getTitle();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public void V(boolean playWhenReady, int reason) {
            v1_2.o(this, playWhenReady, reason);
        }

        @Override
        public void W(M0_2 mediaItem, int reason) {
            v1_2.l(this, mediaItem, reason);
        }

        @Override
        public void X(G1.e_2 audioAttributes) {
            v1_2.a(this, audioAttributes);
        }

        @Override
        public void Y(R0_2 mediaMetadata) {
            v1_2.m(this, mediaMetadata);
        }

        @Override
        public void Z(t1_2.b_2 commands) {
            v1_2.c(this, commands);
        }

        @Override
        public void a0(t1_2.e_2 oldPosition, t1_2.e_2 newPosition, int reason) {
            v1_2.w(this, oldPosition, newPosition, reason);
        }

        @Override
        public void b(boolean shuffleModeEnabled) {
            v1_2.B(this, shuffleModeEnabled);
        }

        @Override
        public void c0(p1_2 playbackError) {
            v1_2.t(this, playbackError);
        }

        @Override
        public void e0(boolean isLoading) {
            v1_2.A(this, isLoading);
        }

        @Override
        public void f0(int width, int height) {
            v1_2.C(this, width, height);
        }

        @Override
        public void g0(Q1_2 tracks, int reason) {
            v1_2.D(this, tracks, reason);
        }

        @Override
        public void i(int state) {
            v1_2.y(this, state);
        }

        @Override
        public void j(s1_2 params) {
            v1_2.p(this, params);
        }

        /**
         * Hides buffering and disables settings first. A cause message containing Cannot create
         * AudioTrack reapplies E0(2) and o0(true) to trackSelector and schedules retryPlayback
         * after 1000 ms; other errors are shown now if the controller is visible and fully
         * visible, or parked in pendingError.
         */
        @Override
        public void j0(p1_2 error) {
            setBufferingVisible(false);
            PlayerUtils.setButtonEnabled(PlayerActivity.this, settingsButton, false);
            if (error.getCause() != null && error.getCause().getMessage() != null &&
                    error.getCause().getMessage().contains("Cannot create AudioTrack")) {
                Log.e("PlayerDebug", "AudioTrack creation failed, trying with stereo fallback");
                // Retry limited to stereo output
                m_2.d_2.a_2 parameters = trackSelector.D()
                        .E0(2)
                        .o0(true);
                trackSelector.j(parameters.A());
                new Handler().postDelayed(() -> retryPlayback(), 1000L);
                return;
            }
            if (controllerVisibleFlag && controllerFullyVisibleFlag) {
                showPlaybackError(error);
            } else {
                pendingError = error;
            }
            Log.e("PlayerDebug", "Playback error: " + error.getMessage());
            if (error.getCause() != null) {
                Log.e("PlayerDebug", "Root cause: " + error.getCause().getMessage());
            }
        }

        @Override
        public void k(List cues) {
            v1_2.d(this, cues);
        }

        @Override
        public void m(o2.e_2 metadata) {
            v1_2.e(this, metadata);
        }

        @Override
        public void p(F_2 output) {
            v1_2.G(this, output);
        }

        @Override
        public void p0(int repeat, boolean isShuffled) {
            v1_2.g(this, repeat, isShuffled);
        }

        /**
         * Keep-screen-on follows the flag in every case. When not scrubbing, the controller
         * timeout becomes 5000 ms for true and -1 for false, and one of two play-state icons
         * flashes and becomes INVISIBLE when the shared animation ends.
         */
        @Override
        public void r0(boolean state) {
            playerView.setKeepScreenOn(state);
            if (!scrubbing) {
                playerView.setControllerShowTimeoutMs(state ? 5000 : -1);
            }
            if (!scrubbing) {
                Animation animation;
                Animation.AnimationListener listener;
                if (state) {
                    playIconButton.setImageResource(2131230909);
                    playIconButton.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(PlayerActivity.this.getApplicationContext(), 2130772019);
                    listener = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            playIconButton.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    };
                } else {
                    playIconButton.setImageResource(2131230910);
                    playIconButton.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(PlayerActivity.this.getApplicationContext(), 2130772019);
                    listener = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            playIconButton.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    };
                }
                animation.setAnimationListener(listener);
                playIconButton.startAnimation(animation);
            }
        }

        @Override
        public void v(X1.a_2 cueGroup) {
            v1_2.n(this, cueGroup);
        }
    }
}
