package http2;

/**
 * Holds up to ten HTTP/2 settings as ints indexed by setting id, with bit id of presentFlags
 * marking which ones are set. set writes a value and its bit, isSet and size read the mask, and
 * the typed getters fall back to a default when their bit is clear. merge copies the set entries
 * of another instance over this one.
 */
public final class Settings2 {

  public static final Companion Companion = new Companion();

  /**
   * Bit n set means values[n] was written; e.g. ids 1 and 4 set give 0b10010 and size() 2.
   */
  private int presentFlags;

  private final int[] values = new int[10];

  public final int getValue(int id) {
    // Returns the stored value even when unset, which is 0 for a fresh instance; an id outside 0-9
    // throws ArrayIndexOutOfBoundsException.
    return values[id];
  }

  public final int getHeaderTableSize() {
    // Id 1; -1 when it was never set.
    return ((presentFlags & (1 << 1)) != 0)
        ? values[1]
        : -1;

  }

  public final int getInitialWindowSize() {
    // Id 7; 65535 when unset.
    return ((presentFlags & (1 << 7)) != 0)
        ? values[7]
        : 65535;
  }

  public final int getMaxConcurrentStreams() {
    // Id 4; Integer.MAX_VALUE when unset, meaning no limit.
    return ((presentFlags & (1 << 4)) != 0)
        ? values[4]
        : Integer.MAX_VALUE;
  }

  /**
   * Returns the maximum frame size if it was set, else {@code defaultValue}.
   */
  public final int getMaxFrameSize(int defaultValue) {
    return ((presentFlags & (1 << 5)) != 0)
        ? values[5]
        : defaultValue;
  }

  public final boolean isSet(int id) {
    return (presentFlags & (1 << id)) != 0;
  }

  /** Copies every value that is set in {@code other} into this. */
  public final void merge(Settings2 other) {
    for (int i = 0; i < 10; i++) {
      // For each id set in other, its value replaces this one's; ids unset in other keep their
      // current value.
      if (other.isSet(i)) set(i, other.getValue(i));
    }
  }

  public final Settings2 set(int id, int value) {
    // Ids outside 0-9 are ignored, so the mask never holds a bit above 9.
    if (id >= 0 && id < values.length) {
      presentFlags |= 1 << id;
      values[id] = value;
    }
    return this;
  }

  public final int size() {
    return Integer.bitCount(presentFlags);
  }

  public static final class Companion {
    private Companion() {}
  }
}
