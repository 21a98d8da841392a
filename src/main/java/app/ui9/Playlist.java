package app.ui9;

import java.util.Collections;
import java.util.List;

import n4.g_2;

public abstract class Playlist implements g_2<Playlist> {

  public final String baseUri;

  public final List<String> tags;

  public final boolean hasIndependentSegments;

  protected Playlist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
    this.baseUri = baseUri;
    // This is a read-only view, so later changes to the caller's list still show through.
    this.tags = Collections.unmodifiableList(tags);
    this.hasIndependentSegments = hasIndependentSegments;
  }
}
