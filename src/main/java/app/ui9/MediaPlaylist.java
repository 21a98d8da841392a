/*
 * Models one parsed media playlist as immutable data: a list of Segment entries, each of which may
 * be split into Part entries, plus trailing parts, server-control settings and rendition reports
 * keyed by Uri. The constructor derives durationUs from the last trailing part, or else from the
 * last segment, and then resolves a negative startTimeUs against that duration. The copy methods
 * rebuild through the same constructor, so both derivations run again on every copy. Segment and
 * Part share their timing, byte-range and key fields through SegmentBase, whose compareTo orders
 * an entry by its relative start time. isNewerThan ranks two snapshots of the same playlist.
 */
package app.ui9;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import q3.l_2;

import n4.i_2;

import t7.q_2;
import t7.s_2;
import t7.v_2;

public final class MediaPlaylist extends Playlist {

  /**
   * A whole media segment, which adds a title and its list of parts to the fields held in
   * SegmentBase.
   */
  public static final class Segment extends SegmentBase {

    public final String title;

    public final List<Part> parts;

    /**
     * Builds a segment from only a URL, a byte range and key data. It has no initialization
     * segment, an empty title, zero duration, discontinuity sequence -1, the start-time sentinel
     * -9223372036854775807L, no DRM data, no gap tag, and the list from q_2.z() as its parts.
     */
    public Segment(
        String url,
        long byteRangeOffset,
        long byteRangeLength,
        String fullSegmentEncryptionKeyUri,
        String encryptionIV) {
      this(
          url,
          /* initializationSegment= */ null,
          /* title= */ "",
          /* durationUs= */ 0,
          /* relativeDiscontinuitySequence= */ -1,
          /* relativeStartTimeUs= */ -9223372036854775807L,
          /* drmInitData= */ null,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          /* hasGapTag= */ false,
          /* parts= */ q_2.z());
    }

    public Segment(
        String url,
        Segment initializationSegment,
        String title,
        long durationUs,
        int relativeDiscontinuitySequence,
        long relativeStartTimeUs,
        l_2 drmInitData,
        String fullSegmentEncryptionKeyUri,
        String encryptionIV,
        long byteRangeOffset,
        long byteRangeLength,
        boolean hasGapTag,
        List<Part> parts) {
      super(
          url,
          initializationSegment,
          durationUs,
          relativeDiscontinuitySequence,
          relativeStartTimeUs,
          drmInitData,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          hasGapTag);
      this.title = title;
      // The parts list is passed through q_2.v before it is stored, in the same way as the
      // playlist's own segment and trailing-part lists.
      this.parts = q_2.v(parts);
    }

    /**
     * Returns a copy with a new start time and discontinuity sequence, and re-times every part so
     * the parts follow one another from the new start. For example, a start of 10_000_000 with
     * parts of 2_000_000 and 3_000_000 us gives parts starting at 10_000_000 and 12_000_000.
     */
    public Segment copyWithRelativeStart(long relativeStartTimeUs, int relativeDiscontinuitySequence) {
      List<Part> offsetParts = new ArrayList<>();
      long offsetStartTimeUs = relativeStartTimeUs;
      for (int i = 0; i < parts.size(); i++) {
        Part part = parts.get(i);
        offsetParts.add(part.copyWithRelativeStart(offsetStartTimeUs, relativeDiscontinuitySequence));
        // The running start advances by each original part's duration, so every part begins
        // exactly where the previous one ends, whatever the old part start times were.
        offsetStartTimeUs += part.durationUs;
      }
      return new Segment(
          url,
          initializationSegment,
          title,
          durationUs,
          relativeDiscontinuitySequence,
          relativeStartTimeUs,
          drmInitData,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          hasGapTag,
          offsetParts);
    }
  }

  /**
   * A fragment of a segment; isIndependent and isPreload are stored as given and kept unchanged by
   * copyWithRelativeStart.
   */
  public static final class Part extends SegmentBase {

    public final boolean isIndependent;

    public final boolean isPreload;

    public Part(
        String url,
        Segment initializationSegment,
        long durationUs,
        int relativeDiscontinuitySequence,
        long relativeStartTimeUs,
        l_2 drmInitData,
        String fullSegmentEncryptionKeyUri,
        String encryptionIV,
        long byteRangeOffset,
        long byteRangeLength,
        boolean hasGapTag,
        boolean isIndependent,
        boolean isPreload) {
      super(
          url,
          initializationSegment,
          durationUs,
          relativeDiscontinuitySequence,
          relativeStartTimeUs,
          drmInitData,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          hasGapTag);
      this.isIndependent = isIndependent;
      this.isPreload = isPreload;
    }

    /**
     * A part has nothing nested to re-time, so only the two values passed in change in the copy.
     */
    public Part copyWithRelativeStart(long relativeStartTimeUs, int relativeDiscontinuitySequence) {
      return new Part(
          url,
          initializationSegment,
          durationUs,
          relativeDiscontinuitySequence,
          relativeStartTimeUs,
          drmInitData,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          hasGapTag,
          isIndependent,
          isPreload);
    }
  }


  /**
   * Holds the fields that segments and parts share. The constructor is private, so only classes
   * nested in MediaPlaylist can extend it.
   */
  public static class SegmentBase implements Comparable<Long> {

    public final String url;

    public final Segment initializationSegment;

    public final long durationUs;

    public final int relativeDiscontinuitySequence;

    public final long relativeStartTimeUs;

    public final l_2 drmInitData;

    public final String fullSegmentEncryptionKeyUri;

    public final String encryptionIV;

    public final long byteRangeOffset;

    public final long byteRangeLength;

    public final boolean hasGapTag;

    private SegmentBase(
        String url,
        Segment initializationSegment,
        long durationUs,
        int relativeDiscontinuitySequence,
        long relativeStartTimeUs,
        l_2 drmInitData,
        String fullSegmentEncryptionKeyUri,
        String encryptionIV,
        long byteRangeOffset,
        long byteRangeLength,
        boolean hasGapTag) {
      this.url = url;
      this.initializationSegment = initializationSegment;
      this.durationUs = durationUs;
      this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
      this.relativeStartTimeUs = relativeStartTimeUs;
      this.drmInitData = drmInitData;
      this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
      this.encryptionIV = encryptionIV;
      this.byteRangeOffset = byteRangeOffset;
      this.byteRangeLength = byteRangeLength;
      this.hasGapTag = hasGapTag;
    }

    /**
     * Compares this entry's relativeStartTimeUs with a bare time value and returns 1 when the
     * entry is later, -1 when it is earlier and 0 when they are equal. Because it takes a Long
     * rather than another entry, a time can be checked directly against an entry. A null argument
     * throws NullPointerException when it is unboxed.
     */
    @Override
    public int compareTo(Long relativeStartTimeUs) {
      return this.relativeStartTimeUs > relativeStartTimeUs
          ? 1
          : (this.relativeStartTimeUs < relativeStartTimeUs ? -1 : 0);
    }
  }

  /**
   * Server-control values are stored exactly as passed; nothing here checks or derives them.
   */
  public static final class ServerControl {

    public final long skipUntilUs;

    public final boolean canSkipDateRanges;

    public final long holdBackUs;

    public final long partHoldBackUs;

    public final boolean canBlockReload;

    public ServerControl(
        long skipUntilUs,
        boolean canSkipDateRanges,
        long holdBackUs,
        long partHoldBackUs,
        boolean canBlockReload) {
      this.skipUntilUs = skipUntilUs;
      this.canSkipDateRanges = canSkipDateRanges;
      this.holdBackUs = holdBackUs;
      this.partHoldBackUs = partHoldBackUs;
      this.canBlockReload = canBlockReload;
    }
  }

  /**
   * Carries, for the playlist at uri, the last media sequence and the last part index given to the
   * constructor.
   */
  public static final class RenditionReport {

    public final Uri uri;

    public final long lastMediaSequence;

    public final int lastPartIndex;

    public RenditionReport(Uri uri, long lastMediaSequence, int lastPartIndex) {
      this.uri = uri;
      this.lastMediaSequence = lastMediaSequence;
      this.lastPartIndex = lastPartIndex;
    }
  }

  public final int playlistType;

  public final long startTimeUs;

  public final long startOffsetUs;

  public final boolean hasDiscontinuitySequence;

  public final int discontinuitySequence;

  public final long mediaSequence;

  public final int version;

  public final long targetDurationUs;

  public final long partTargetDurationUs;

  public final boolean hasEndTag;

  public final boolean hasProgramDateTime;

  public final l_2 drmInitData;

  public final List<Segment> segments;

  public final List<Part> trailingParts;

  public final ServerControl serverControl;

  public final Map<Uri, MediaPlaylist.RenditionReport> renditionReports;

  /**
   * Derived in the constructor rather than passed in: the end of the last trailing part, else the
   * end of the last segment, else 0.
   */
  public final long durationUs;

  /**
   * segments and trailingParts must be non-null, because isEmpty is called on the arguments
   * directly. The stored startTimeUs is the resolved value and may differ from the argument.
   */
  public MediaPlaylist(
      int playlistType,
      String baseUri,
      List<String> tags,
      long startTimeUs,
      long startOffsetUs,
      boolean hasDiscontinuitySequence,
      int discontinuitySequence,
      long mediaSequence,
      int version,
      long targetDurationUs,
      long partTargetDurationUs,
      boolean hasIndependentSegments,
      boolean hasEndTag,
      boolean hasProgramDateTime,
      l_2 drmInitData,
      List<Segment> segments,
      List<Part> trailingParts,
      ServerControl serverControl,
      Map<Uri, RenditionReport> renditionReports) {
    super(baseUri, tags, hasIndependentSegments);
    this.playlistType = playlistType;
    this.startOffsetUs = startOffsetUs;
    this.hasDiscontinuitySequence = hasDiscontinuitySequence;
    this.discontinuitySequence = discontinuitySequence;
    this.mediaSequence = mediaSequence;
    this.version = version;
    this.targetDurationUs = targetDurationUs;
    this.partTargetDurationUs = partTargetDurationUs;
    this.hasEndTag = hasEndTag;
    this.hasProgramDateTime = hasProgramDateTime;
    this.drmInitData = drmInitData;
    this.segments = q_2.v(segments);
    this.trailingParts = q_2.v(trailingParts);
    this.renditionReports = s_2.c(renditionReports);
    // Trailing parts take precedence over segments when both exist. Example: a last segment
    // starting at 40_000_000 and lasting 6_000_000, with a last trailing part at 46_000_000
    // lasting 2_000_000, gives 48_000_000.
    if (!trailingParts.isEmpty()) {
      Part lastPart = v_2.b(trailingParts);
      durationUs = lastPart.relativeStartTimeUs + lastPart.durationUs;
    } else if (segments.isEmpty()) {
      durationUs = 0;
    } else {
      Segment lastSegment = v_2.b(segments);
      durationUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
    }
    // The sentinel is kept as is, and a non-negative value is kept as an absolute time. A negative
    // value counts back from the end: durationUs 60_000_000 with startTimeUs -10_000_000 stores
    // 50_000_000. This step reads durationUs, so it must stay after the duration block.
    this.startTimeUs =
        startTimeUs == -9223372036854775807L
            ? -9223372036854775807L
            : (startTimeUs >= 0 ? startTimeUs : /* startTimeUs is negative, so add */ durationUs + startTimeUs);
    this.serverControl = serverControl;
  }

  /**
   * Ignores the stream keys and returns this same instance.
   */
  @Override
  public MediaPlaylist a(List<i_2> streamKeys) {
    return this;
  }

  /**
   * Copies with a new start offset and discontinuity sequence and forces hasDiscontinuitySequence
   * to true. Every other field is passed on unchanged, and the constructor derives durationUs and
   * startTimeUs again.
   */
  public MediaPlaylist copyWithStartOffset(long offsetUs, int discontinuitySequence) {
    return new MediaPlaylist(
        playlistType,
        baseUri,
        tags,
        startTimeUs,
        offsetUs,
        /* hasDiscontinuitySequence= */ true,
        discontinuitySequence,
        mediaSequence,
        version,
        targetDurationUs,
        partTargetDurationUs,
        hasIndependentSegments,
        hasEndTag,
        hasProgramDateTime,
        drmInitData,
        segments,
        trailingParts,
        serverControl,
        renditionReports);
  }

  /**
   * Returns this when the end tag is already set, so repeated calls allocate nothing. Otherwise it
   * returns a copy in which only hasEndTag changes.
   */
  public MediaPlaylist copyWithEndTag() {
    if (hasEndTag) {
      return this;
    }
    return new MediaPlaylist(
        playlistType,
        baseUri,
        tags,
        startTimeUs,
        startOffsetUs,
        hasDiscontinuitySequence,
        discontinuitySequence,
        mediaSequence,
        version,
        targetDurationUs,
        partTargetDurationUs,
        hasIndependentSegments,
        /* hasEndTag= */ true,
        hasProgramDateTime,
        drmInitData,
        segments,
        trailingParts,
        serverControl,
        renditionReports);
  }

  /**
   * End time on the offset timeline: a startOffsetUs of 5_000_000 plus a durationUs of 60_000_000
   * gives 65_000_000.
   */
  public long getEndTimeUs() {
    return startOffsetUs + durationUs;
  }

  /**
   * A null other counts as older. After that, a higher mediaSequence wins, then more segments,
   * then more trailing parts, and finally having the end tag beats lacking it. Two equal snapshots
   * give false in both directions.
   */
  public boolean isNewerThan(MediaPlaylist other) {
    if (other == null || mediaSequence > other.mediaSequence) {
      return true;
    }
    if (mediaSequence < other.mediaSequence) {
      return false;
    }

    // The media sequence numbers are equal.
    int segmentCountDifference = segments.size() - other.segments.size();
    // Example: with equal media sequences, 12 segments against 11 returns true at once, without
    // looking at parts or the end tag.
    if (segmentCountDifference != 0) {
      return segmentCountDifference > 0;
    }
    int trailingPartsCountDifference = trailingParts.size() - other.trailingParts.size();
    if (trailingPartsCountDifference != 0) {
      return trailingPartsCountDifference > 0;
    }
    return hasEndTag && !other.hasEndTag;
  }
}
