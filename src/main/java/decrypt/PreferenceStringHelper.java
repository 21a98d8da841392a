/*
 * Static helpers that compute an int code from a constant XOR DecoderSeedPart.intOrZero of a
 * literal, write a String into a SharedPreferences.Editor passed as Object behind a
 * StringHelper.getStringFlag check, turn hex digit pairs into bytes, and turn a short array into
 * text by XOR with a key. putString simply forwards to putStringOrNull.
 */
package decrypt;

import android.content.SharedPreferences;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import app.ui2.StringHelper;

import java.io.ByteArrayOutputStream;

public class PreferenceStringHelper {

    private static final int XOR_KEY = 0x1aabad;

    public static int getPreferenceCode() {
        return XOR_KEY ^ DecoderSeedPart.intOrZero("\u06e0\u06e7\u06e3");
    }

    public static boolean active;

    public static SharedPreferences.Editor putStringOrNull(Object editor, Object key, Object value) {
        // When the flag is positive the value is staged and the editor itself is returned for
        // chaining; otherwise nothing is written and null is returned, so a chained call on the
        // result would throw. Either way, nothing reaches storage until the caller commits or
        // applies the editor.
        return StringHelper.getStringFlag() > 0
                ? ((SharedPreferences.Editor) editor).putString((String) key, (String) value)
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

        // Two characters make one byte, for example "5d" gives (5 << 4) | 13 = 93; an odd-length
        // input throws at the last pair.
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
        // The loop runs from the last index down to the first, but each slot depends only on its
        // own element, so the text is the same as with a forward loop.
        for (int i = len - 1; i >= 0; i--) {
            result[i] = (char) (encodedChars[pos + i] ^ key);
        }
        return new String(result);
    }

    public static SharedPreferences.Editor putString(Object editor, Object key, Object value) {
        // Inherits the null return of putStringOrNull when the flag is not positive.
        return putStringOrNull(editor, key, value);
    }
}
