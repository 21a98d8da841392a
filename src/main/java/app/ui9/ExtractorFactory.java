/*
 * Factory of DefaultPlaylistParser instances: one given the multivariant playlist and previous
 * media playlist, one built without them.
 */
package app.ui9;

import app.loading.ParsingLoadable;

public final class ExtractorFactory implements PlaylistParserFactory {

    @Override
    public ParsingLoadable.Parser<Playlist> createParser(
            MultivariantPlaylist masterPlaylist,
            MediaPlaylist previousMediaPlaylist) {
        return new DefaultPlaylistParser(masterPlaylist, previousMediaPlaylist);
    }

    @Override
    public ParsingLoadable.Parser<Playlist> createEmptyParser() {
        return new DefaultPlaylistParser();
    }

}
