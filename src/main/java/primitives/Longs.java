/*
 * Static helpers for long values: a three-way comparison, folding a long into an int hash, and the
 * maximum of a varargs array.
 */
package primitives;

import checks.Preconditions;

public final class Longs {

  public static int compare(long a, long b) {
    return (a < b) ? -1 : ((a > b) ? 1 : 0);
  }

  public static int hash(long value) {
    // XORs the high half into the low half before narrowing; for example, 1L << 32 hashes to 1.
    return (int) (value ^ (value >>> 32));
  }

  public static long max(long... array) {
    Preconditions.d(array.length > 0);
    long max = array[0];
    for (int i = 1; i < array.length; i++) {
      if (array[i] > max) {
        max = array[i];
      }
    }
    return max;
  }
}
