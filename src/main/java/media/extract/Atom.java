/*
 * Models a parsed box tree keyed by 32-bit four-character type codes. Leaf atoms carry their
 * payload in a ParsableByteArray, and container atoms keep child leaves and containers in two
 * lists in insertion order. Callers build the tree with addLeaf and addContainer, then look
 * children up by type. The static helpers split a packed int into characters or bit fields.
 */
package media.extract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.exoplayer2.util.ParsableByteArray;

@SuppressWarnings("WeakerAccess")
abstract class Atom {

  public final int type;

  public Atom(int type) {
    this.type = type;
  }

  public static String toFourCc(int i) {
    StringBuilder sb = new StringBuilder(4);
    // Each byte, most significant first, becomes one char, so 0x41424344 yields "ABCD".
    sb.append((char) ((i >> 24) & 0xFF));
    sb.append((char) ((i >> 16) & 0xFF));
    sb.append((char) ((i >> 8) & 0xFF));
    sb.append((char) (i & 0xFF));
    return sb.toString();
  }

  public static int getLow24Bits(int i) {
    // For 0x01000007 this gives 7, while getHigh8Bits gives 1.
    return i & 0xFFFFFF;
  }

  public static int getHigh8Bits(int i) {
    // Masking after the shift drops sign extension, so 0xFF000000 gives 255 rather than -1.
    return (i >> 24) & 0xFF;
  }

  @Override
  public String toString() {
    return toFourCc(type);
  }

  static final class LeafAtom extends Atom {
    public final ParsableByteArray data;
    public LeafAtom(int type, ParsableByteArray data) {
      super(type);
      this.data = data;
    }
  }

  static final class ContainerAtom extends Atom {
    public final long size;
    public final List<LeafAtom> leaves;
    public final List<ContainerAtom> containers;

    public ContainerAtom(int type, long size) {
      super(type);
      this.size = size;
      leaves = new ArrayList<>();
      containers = new ArrayList<>();
    }

    public void addContainer(ContainerAtom container) {
      containers.add(container);
    }

    public void addLeaf(LeafAtom leaf) {
      leaves.add(leaf);
    }

    public ContainerAtom findContainer(int type) {
      for (int i = 0, n = containers.size(); i < n; i++) {
        ContainerAtom container = containers.get(i);
        // The first child with a matching type wins, and later duplicates are never returned here;
        // with no match the result is null.
        if (container.type == type) return container;
      }
      return null;
    }

    public LeafAtom findLeaf(int type) {
      for (int i = 0, n = leaves.size(); i < n; i++) {
        LeafAtom leaf = leaves.get(i);
        if (leaf.type == type) return leaf;
      }
      return null;
    }

    @Override public String toString() {
      // Nested containers print through their own toString, so the whole subtree appears in one
      // string.
      return toFourCc(type) + " leaves: " + Arrays.toString(leaves.toArray())
              + " containers: " + Arrays.toString(containers.toArray());
    }
  }
}
