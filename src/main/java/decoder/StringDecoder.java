/*
 * Static helpers that turn encoded data into strings. decode builds a hex-digit lookup and a key
 * of random decimal digits, pairs input characters into bytes and XORs them with key characters.
 * decodeShortArray XORs a slice of shorts with one key, and computeKey combines a StringDecoderB
 * hash with a constant. describe returns a fixed string or null depending on Counter.count().
 */
package decoder;

import h5.Counter;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class StringDecoder {
    public static int seed = 0x30;

    public static String decode(String input) {
        String hex = "";
        String xKey = "";
        for (int i = 0; i < 0xf; i++) {
            hex += Integer.toHexString(i);
            int mix = (int) (Math.random() * 10);
            xKey += String.valueOf(i ^ mix);
        }
        // the hex table is never empty, so this spins forever
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair of characters becomes one byte, high digit first: "1a" gives (1 << 4) | 10
            // = 26. An odd-length input throws StringIndexOutOfBoundsException on the last
            // charAt(i + 1).
            int b = (hex.indexOf(input.charAt(i)) << 4) | hex.indexOf(input.charAt(i + 1));
            bytes.write(b);
        }
        byte[] data = bytes.toByteArray();
        int dataLen = data.length;
        int keyLen = xKey.length();
        for (int j = 0; j < dataLen; j++) {
            // The byte is XORed with the key character's code, a number from 48 to 57, not with
            // the digit value.
            data[j] = (byte) (data[j] ^ xKey.charAt(j % keyLen));
        }
        return new String(data);
    }

    /**
     * XORs the hash that StringDecoderB.hashOf returns for a fixed string with a fixed constant.
     */
    public static int computeKey() {
        return StringDecoderB.hashOf((Object) "\u06e3\u06e5\u06e2") ^ 0xffe5493a;
    }


    /**
     * XORs each of len shorts from offset with key and narrows it to a char. An empty slice gives
     * an empty string.
     */
    public static String decodeShortArray(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns a fixed string when Counter.count() is zero or less and null otherwise, so callers
     * must handle null.
     */
    public static String describe() {
        return Counter.count() <= 0 ? "\u06e4\u06e1\u06e0" : null;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int check() {
        return -1;
    }
}
