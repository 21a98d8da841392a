/*
 * Declares the contract for tracking playlists. start takes the first playlist Uri, an event
 * dispatcher and a snapshot listener, and stop ends tracking. Between the two, snapshots are
 * fetched, validated and refreshed per Uri. Listeners added with addListener receive change and
 * error callbacks, and two IOException subclasses carry the Uri of the affected playlist.
 */
package app.ui9;

import android.net.Uri;

import java.io.IOException;

import l5.z_2;

import p4.d0_2;

import u4.g_2;

public interface PlaylistTracker {

  interface SnapshotListener {

    void onSnapshot(MediaPlaylist snapshot);
  }

  interface PlaylistEventListener {

    void onPlaylistChanged();

    boolean onPlaylistError(Uri url, long durationMs);
  }

  interface TrackerFactory {

    PlaylistTracker createTracker(
        g_2 dataSourceFactory,
        z_2 loadErrorHandlingPolicy,
        PlaylistParserFactory playlistParserFactory);
  }

  /**
   * Both exception types keep the Uri they were built with in playlistUrl; neither sets a message.
   */
  final class PlaylistResetException extends IOException {

    public final Uri playlistUrl;

    public PlaylistResetException(Uri url) {
      this.playlistUrl = url;
    }
  }

  final class PlaylistStuckException extends IOException {

    public final Uri playlistUrl;

    public PlaylistStuckException(Uri url) {
      this.playlistUrl = url;
    }
  }

  void addListener(PlaylistEventListener listener);

  void removeListener(PlaylistEventListener listener);

  void start(
      Uri initialPlaylistUri,
      d0_2.a_2 eventDispatcher,
      SnapshotListener mediaPlaylistListener);

  void stop();

  void maybeThrowPrimaryPlaylistError();

  MediaPlaylist getPlaylistSnapshot(Uri url, boolean isForPlayback);

  long getInitialStartTimeUs();

  boolean isLive();

  MasterPlaylist getMasterPlaylist();

  boolean isSnapshotValid(Uri url);

  void startPlaylistRefresh(Uri url);

  void refreshPlaylist(Uri url);
}
