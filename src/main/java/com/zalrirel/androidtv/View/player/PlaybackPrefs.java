package com.zalrirel.androidtv.View.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * What the player remembers: per media URI the position, chosen tracks, resize mode and zoom,
 * and one brightness level for all media.
 */
public class PlaybackPrefs {

    private final SharedPreferences prefs;

    public Uri mediaUri;
    public Uri subtitleUri;
    public String mimeType;
    public int resizeMode = 0;
    public float scale = 1f;
    public int audioTrack = -1;
    public int audioTrackFfmpeg = -1;
    public int subtitleTrack = -1;
    public int brightness = -1;
    private long position;

    public PlaybackPrefs(Context context) {
        prefs = context.getSharedPreferences("playback", Context.MODE_PRIVATE);
        brightness = prefs.getInt("brightness", -1);
    }

    /** Switches to another media and loads what was stored for it. */
    public void updateMedia(Uri uri, String type) {
        mediaUri = uri;
        mimeType = type;
        subtitleUri = null;
        String key = String.valueOf(uri);
        position = prefs.getLong(key + ".position", 0);
        resizeMode = prefs.getInt(key + ".resize", 0);
        scale = prefs.getFloat(key + ".scale", 1f);
        audioTrack = prefs.getInt(key + ".audio", -1);
        audioTrackFfmpeg = prefs.getInt(key + ".audioFfmpeg", -1);
        subtitleTrack = prefs.getInt(key + ".subtitle", -1);
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setSubtitleUri(Uri uri) {
        subtitleUri = uri;
    }

    /** Writes the position of the current media and the brightness. */
    public void save() {
        prefs.edit()
                .putLong(mediaUri + ".position", position)
                .putInt("brightness", brightness)
                .apply();
    }

    /** Stores the track choices, resize mode and zoom of the current media. */
    public void updateMeta(int audioTrack, int audioTrackFfmpeg, int subtitleTrack, int resizeMode, float scale) {
        this.audioTrack = audioTrack;
        this.audioTrackFfmpeg = audioTrackFfmpeg;
        this.subtitleTrack = subtitleTrack;
        this.resizeMode = resizeMode;
        this.scale = scale;
        String key = String.valueOf(mediaUri);
        prefs.edit()
                .putInt(key + ".audio", audioTrack)
                .putInt(key + ".audioFfmpeg", audioTrackFfmpeg)
                .putInt(key + ".subtitle", subtitleTrack)
                .putInt(key + ".resize", resizeMode)
                .putFloat(key + ".scale", scale)
                .apply();
    }
}
