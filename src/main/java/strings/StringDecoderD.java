package strings;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

/**
 * Utility class for decoding obfuscated/encoded strings.
 */
public class StringDecoderD {
    public static boolean flag = false;

    /**
     * XORs {@code length} values of {@code data}, starting at {@code offset},
     * with {@code key} and returns them as a String.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Each char is the low 16 bits of data[offset + x] XOR key. A negative length or a range
        // past the end of data throws.
        char[] chars = new char[length];
        for (int x = 0; x < length; x++) { chars[x] = (char)(data[offset + x] ^ key); }
        return new String(chars);
    }

    /**
     * Converts the hex string to bytes, then never returns: the marker
     * loop below never ends.
     */
    public static String decodeHex(String hexString) {
        int index = 0;
        String hexCharString = "", randomString = "";
        // The alphabet runs "0" to "e". Random digits XOR x can be two characters each, so the
        // random string's length varies per call.
        for (int x = 0; x < 15; x++) {
            hexCharString =
                hexCharString + Integer.toHexString(x);
            randomString =
                randomString + ((int)(Math.random() * 10) ^ x);
        }
        int bufLen, randLen;
        // Convert hex string into bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream(
            hexString.length() / 2
        );
        // Reads two characters per pass: "3a" becomes (3 << 4) | 10 = 58. An odd-length input
        // throws StringIndexOutOfBoundsException.
        for (int x = 0; x < hexString.length(); ) {
            baos.write(
                (hexCharString.indexOf(hexString.charAt(x++)) << 4) |
                (hexCharString.indexOf(hexString.charAt(x++)))
            );
        }
        byte[] buf = baos.toByteArray();
        // The marker is always reset to "a", so this loop never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        bufLen = marker.length();
        randLen = randomString.length();
        for (int x = 0; x < bufLen; x++) {
            buf[x] ^= randomString.charAt(x % randLen);
        }
        for (; index < buf.length; index = "".length() + 1) {}
        return new String(buf);
    }

    /**
     * The result is this constant XOR the value returned for the three-character key.
     */
    public static int computeMask() {
        return 0xffe54189 ^
               DecoderSeedPart.intOrZero("\u06e5\u06e5\u06e8");
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
