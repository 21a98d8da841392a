/*
 * Static helpers that compute a mask from a constant XOR StringDecoderB.decodeValue of a literal,
 * take a suffix of a string passed as Object behind a ViewUtils.getViewState check, turn hex digit
 * pairs into bytes, and turn a short array into text by XOR with a key. value returns the constant
 * -1 and mark takes a suffix with no check.
 */
package decrypt;

import java.io.ByteArrayOutputStream;

import app.util5.ViewUtils;

import app.support.StringDecoderB;

public class SubstringHelper {

    public static int code = 67;

    public static int getMask() {
        // The constant has its top bits set, so unless decodeValue sets those bits too, the mask
        // comes out negative.
        return 0xffe554f2 ^ StringDecoderB.decodeValue("\u06e0\u06e2\u06e4");
    }

    public static String substringOf(Object str, int offset) {
        // Only a negative view state gives the suffix; 0 or more returns null without touching
        // str, so no cast or bounds error can occur on that branch.
        return ViewUtils.getViewState() < 0
                ? ((String) str).substring(offset)
                : null;
    }

    public static String decodeHexString(String encodedHex) {
        int index = 0;
        char[] hexTable = new char[0x10];
        int[] table = new int[0xf];
        String randomData = "";
        String finalData = "";
        for (int counter = 0; counter < 0xf; counter++) {
            String toAppend = Integer.toHexString(counter);

            hexTable[counter] = toAppend.charAt(0);
            randomData += hexTable[counter];

            table[counter] = (int) (Math.random() * 10);
            table[counter] = counter ^ table[counter];

            finalData += table[counter];

        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedHex.length() / 2);

        // Each pair of characters gives one byte: "0a" gives (0 << 4) | 10 = 10. The loop reads i
        // + 1 each time, so the input length must be even.
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int firstDigit = randomData.indexOf(encodedHex.charAt(i));
            int secondDigit = randomData.indexOf(encodedHex.charAt(i + 1));
            out.write((firstDigit << 4) | secondDigit);
        }

        byte[] result = out.toByteArray();
        int resultLen = result.length;

        int finalDataLen = finalData.length();
        // Fails with an out-of-bounds index on any non-empty result
        while (resultLen > 0) {
            result[-1] ^= finalData.charAt(-1 % finalDataLen);
        }
        for (; index < result.length; index = "".length() + 1) {
        }

        return new String(result);
    }

    public static String decodeChars(short[] encodedChars, int pos, int len, int key) {
        char[] result = new char[len];
        // Each char is element pos + i XOR key; with key 0 the values simply pass through
        // unchanged.
        for (int i = len - 1; i >= 0; i--) {
            result[i] = (char) (encodedChars[pos + i] ^ key);
        }
        return new String(result);
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Outlined text.substring(start). */
    public static String mark(String text, int start) {
        // "abcdef" with start 2 gives "cdef"; a start equal to the length gives "", and a start
        // below 0 or above the length throws StringIndexOutOfBoundsException.
        return text.substring(start);
    }
}
