/*
 * Static helpers for int values and int arrays: a range-checked long-to-int narrowing, a three-way
 * comparison, linear searches over a half-open index range, and conversion of a collection of
 * numbers to an int array. IntArrayView is a fixed-size List<Integer> over the slice [from, to) of
 * a shared int array. Its search and equality methods call the private range searches, and toArray
 * copies its slice directly instead of unboxing element by element. Writes through set go into the
 * backing array, so views and sublists over the same array see each other's changes.
 */
package primitives;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import checks.Preconditions;

public final class Ints {

  public static int checkedCast(long value) {
    // Narrowing keeps only the low 32 bits, so the cast equals the input only when it lies in int
    // range; for example, 2147483648L becomes -2147483648, and the comparison on the next line is
    // false.
    int result = (int) value;
    Preconditions.f(result == value, "Out of range: %s", value);
    return result;
  }

  public static int compare(int a, int b) {
    // Uses explicit comparisons rather than a - b, which could overflow:
    // compare(Integer.MIN_VALUE, 1) still yields -1.
    return (a < b) ? -1 : ((a > b) ? 1 : 0);
  }

  public static int identityInt(int i) {
    return i;
  }

  /**
   * Scans [start, end) from the left and returns an absolute array index, or -1 when nothing
   * matches or the range is empty.
   */
  private static int indexOf2(int[] array, int target, int start, int end) {
    for (int i = start; i < end; i++) {
      if (array[i] == target) {
        return i;
      }
    }
    return -1;
  }

  private static int lastIndexOf2(int[] array, int target, int start, int end) {
    // Scans [start, end) from the right, so the last match is found first.
    for (int i = end - 1; i >= start; i--) {
      if (array[i] == target) {
        return i;
      }
    }
    return -1;
  }

  public static int[] toArray(Collection<? extends Number> collection) {
    // A view's slice is copied with a single range copy, with no boxing.
    if (collection instanceof IntArrayView) {
      return ((IntArrayView) collection).toIntArray();
    }

    Object[] boxedArray = collection.toArray();
    int len = boxedArray.length;
    int[] array = new int[len];
    for (int i = 0; i < len; i++) {
      // Each element is unboxed through Number.intValue, so a Long or Double is narrowed or
      // truncated rather than rejected; elements pass through checkNotNull before unboxing.
      array[i] = ((Number) Preconditions.checkNotNull(boxedArray[i])).intValue();
    }
    return array;
  }

  private static class IntArrayView extends AbstractList<Integer>
      implements RandomAccess, Serializable {
    /**
     * The backing array is shared with whoever built the view; the view covers from inclusive to
     * to exclusive.
     */
    final int[] array;
    final int from;
    final int to;

    IntArrayView(int[] array, int from, int to) {
      this.array = array;
      this.from = from;
      this.to = to;
    }

    @Override
    public boolean contains(Object target) {
      return target instanceof Integer
          && Ints.indexOf2(array, (Integer) target, from, to) != -1;
    }

    @Override
    public Integer get(int index) {
      Preconditions.g(index, size());
      // Adds the offset, so list index 0 maps to array[from].
      return array[from + index];
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof IntArrayView) {
        IntArrayView that = (IntArrayView) object;
        int size = size();
        if (that.size() != size) {
          return false;
        }
        for (int i = 0; i < size; i++) {
          // Compares the two slices element by element using each one's own offset, with no
          // boxing; other List types fall back to AbstractList.equals.
          if (array[from + i] != that.array[that.from + i]) {
            return false;
          }
        }
        return true;
      }
      return super.equals(object);
    }

    @Override
    public Integer set(int index, Integer element) {
      Preconditions.g(index, size());
      int oldValue = array[from + index];
      // Writes into the shared array; unboxing the element means a null can never be stored.
      array[from + index] = Preconditions.checkNotNull(element);
      return oldValue;
    }

    int[] toIntArray() {
      return Arrays.copyOfRange(array, from, to);
    }

    @Override
    public int hashCode() {
      int result = 1;
      for (int i = from; i < to; i++) {
        // Uses the same 31-based formula that List.hashCode uses with Integer hash codes, so equal
        // lists of other types hash the same; for example, [1, 2] gives 31*(31*1+1)+2 = 994.
        result = 31 * result + Ints.identityInt(array[i]);
      }
      return result;
    }

    @Override
    public int indexOf(Object target) {
      if (target instanceof Integer) {
        int i = Ints.indexOf2(array, (Integer) target, from, to);
        if (i >= 0) {
          // Converts the absolute index back to a list index; with from = 3, a match at array[5]
          // returns 2.
          return i - from;
        }
      }
      return -1;
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    @Override
    public int lastIndexOf(Object target) {
      if (target instanceof Integer) {
        int i = Ints.lastIndexOf2(array, (Integer) target, from, to);
        if (i >= 0) {
          return i - from;
        }
      }
      return -1;
    }

    @Override
    public int size() {
      return to - from;
    }

    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
      // An empty range returns the shared empty list, so views made by subList are never empty,
      // which toString relies on when it reads array[from].
      if (fromIndex == toIndex) {
        return Collections.emptyList();
      }
      // The new view shares the same array and shifts the requested bounds by this view's own
      // offset.
      return new IntArrayView(array, from + fromIndex, from + toIndex);
    }

    @Override
    public String toString() {
      // The capacity estimate allows about five characters per element.
      StringBuilder builder = new StringBuilder(size() * 5);
      builder.append('[').append(array[from]);
      for (int i = from + 1; i < to; i++) {
        builder.append(", ").append(array[i]);
      }
      return builder.append(']').toString();
    }
  }
}
