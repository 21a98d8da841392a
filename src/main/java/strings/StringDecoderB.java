package strings;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

/**
 * Utility class for decoding obfuscated/encoded strings.
 */
public class StringDecoderB {
    public static int bias = -93;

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
     * The result is this constant XOR the value returned for the three-character key.
     */
    public static int computeMask() {
        return 0x1ab68a ^
               DecoderSeedPart.intOrZero("\u06e3\u06e5\u06e5");
    }

    /**
     * Converts the hex string to bytes and XORs them with a string of random
     * digits. Inputs of two or more bytes never return.
     */
    public static String decodeHex(String hexString) {
        int index = 0;
        String hexCharString = "", randomString = "";
        // randomString gets a fresh random digit group per index, up to two characters each, so
        // the XOR key changes on every call.
        for (int x = 0; x < 15; x++) {
            hexCharString =
                hexCharString + Integer.toHexString(x);
            randomString =
                randomString + ((int)(Math.random() * 10) ^ x);
        }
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
        // XOR the bytes with the random digit string
        int bufLen = buf.length;
        int randLen = randomString.length();
        // Byte x is XORed with the char code of randomString at x % randLen, wrapping when the
        // buffer is longer than the random string.
        for (int x = 0; x < bufLen; x++) {
            buf[x] ^= randomString.charAt(x % randLen);
        }
        // Never advances past 1, so it loops forever on two or more bytes
        for (; index < buf.length; index = "".length() + 1) {}
        return new String(buf);
    }
}
