/*
 * Renders an int as unsigned lowercase hex without leading zeros; 255 gives ff.
 */
package hex;

public class HexUtils {

    public static String toHex(int value) {
        return Integer.toHexString(value);
    }
}
