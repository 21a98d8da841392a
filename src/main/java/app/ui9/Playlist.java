/*
 * Base type for playlists; it holds the base URI, the tag lines and the independent-segments flag
 * that every subtype shares.
 */
package app.ui9;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.offline.FilterableManifest;

public abstract class Playlist implements FilterableManifest<Playlist> {

  public final String baseUri;

  public final List<String> tags;

  public final boolean hasIndependentSegments;

  protected Playlist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
    this.baseUri = baseUri;
    // Wrapped as a read-only view, so later changes to the caller's list still show through it.
    this.tags = Collections.unmodifiableList(tags);
    this.hasIndependentSegments = hasIndependentSegments;
  }
}
