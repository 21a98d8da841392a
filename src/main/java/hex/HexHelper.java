/*
 * Formats an int as unsigned lowercase hexadecimal; for example -1 gives ffffffff.
 */
package hex;

public class HexHelper {
    public static String toHex(int n) {
        return Integer.toHexString(n);
    }
}
