package com.zalrirel.androidtv.View.player;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageButton;

import java.io.File;
import java.util.Locale;

/**
 * Small helpers of the player screen: button states, times, the message line, volume and
 * files.
 */
class PlayerUtils {

    /** A disabled button is dimmed as well. */
    static void setButtonEnabled(Context context, ImageButton button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.3f);
    }

    /** Whether a local file or content URI can be read; network URIs give false. */
    static boolean fileExists(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                return cursor != null && cursor.moveToFirst();
            } catch (Exception e) {
                return false;
            }
        }
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        return false;
    }

    /** The display name of a content URI, else the last path segment; null when neither. */
    static String getFileName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri.getLastPathSegment();
    }

    /** Shows text on the message line for 1.2 s. */
    static void showText(CustomPlayerView playerView, String text) {
        playerView.removeCallbacks(playerView.textClearRunnable);
        playerView.clearIcon();
        playerView.setCustomErrorMessage(text);
        playerView.postDelayed(playerView.textClearRunnable, 1200);
    }

    /** 65000 gives "01:05", 3725000 gives "1:02:05". */
    static String formatMillis(long millis) {
        long seconds = Math.abs(millis) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Like formatMillis with a sign: "+00:05" or "-00:05". */
    static String formatMillisSign(long millis) {
        return (millis >= 0 ? "+" : "-") + formatMillis(millis);
    }

    static void hideSystemUi(CustomPlayerView playerView) {
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Steps the music volume. Above the system maximum, up to 10 more steps boost the sound
     * through the loudness enhancer (a fresh key press is needed to start boosting); stepping
     * down takes the boost off first. The level shows in the volume indicator for 1.5 s.
     */
    static void adjustVolume(AudioManager audioManager, CustomPlayerView playerView, boolean raise, boolean canBoost) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int boost = Math.max(0, PlayerActivity.volumeLevel - max);
        if (raise) {
            if (volume < max) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            } else if (PlayerActivity.loudnessEnhancer != null && (boost > 0 || canBoost) && boost < 10) {
                boost++;
            }
        } else if (boost > 0) {
            boost--;
        } else {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
        }
        if (PlayerActivity.loudnessEnhancer != null) {
            try {
                PlayerActivity.loudnessEnhancer.setTargetGain(boost * 200);
                PlayerActivity.loudnessEnhancer.setEnabled(boost > 0);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        PlayerActivity.volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + boost;
        if (PlayerActivity.volumeLayout != null) {
            PlayerActivity.volumeBar.setMax(max + 10);
            PlayerActivity.volumeBar.setProgress(PlayerActivity.volumeLevel);
            PlayerActivity.volumeText.setText(String.valueOf(PlayerActivity.volumeLevel));
            PlayerActivity.volumeLayout.setVisibility(View.VISIBLE);
            PlayerActivity.hideVolumeHandler.removeCallbacks(PlayerActivity.hideVolumeRunnable);
            PlayerActivity.hideVolumeHandler.postDelayed(PlayerActivity.hideVolumeRunnable, 1500);
        }
    }

    /** A newly picked subtitle document replaces the subtitle files kept in the cache. */
    static void onDocumentPicked(Activity activity) {
        File[] files = activity.getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (name.endsWith(".srt") || name.endsWith(".vtt") || name.endsWith(".ass")) {
                file.delete();
            }
        }
    }
}
