/*
 * Creates playlist parsers, either with no context or given a master playlist and the previous
 * media playlist.
 */
package app.ui9;

import l5.c0_2;

public interface PlaylistParserFactory {

  c0_2.a_2<Playlist> createParser();

  c0_2.a_2<Playlist> createParser(
      MasterPlaylist masterPlaylist, MediaPlaylist previousMediaPlaylist);
}
