/*
 * Returns a request endpoint URL and a code number, and offers XOR-based string helpers. endpoint
 * forwards to getRequestUrl, so both give null whenever the VisibilityPrefsCalls gate is negative.
 */
package app.storage2;

import app.api.ApiEndpoints;

import app.support.StringDecoderB;

import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import java.io.ByteArrayOutputStream;

public class TextHelper {
    public static boolean flag;

    /**
     * Each char is the short at start + i XORed with key and cut to 16 bits; start + length must
     * fit the array.
     */
    public static String decodeShorts(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Gives ApiEndpoints.addRequest when oneGate() is zero or above, otherwise null.
     */
    public static String getRequestUrl() {
        return VisibilityPrefsCalls.oneGate() >= 0 ? ApiEndpoints.addRequest : null;
    }

    /**
     * XORs a fixed constant with the StringDecoderB hash of the given string.
     */
    public static int getCode() {
        return 0xffe53666 ^ StringDecoderB.hashOf((Object) "\u06e8\u06e6\u06e4");
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String _decodeString(String input) {
        StringBuffer hexString = new StringBuffer();
        StringBuffer keyString = new StringBuffer();
        // Each key step appends (digit ^ n) in decimal, with a digit from 0 to 9 and n from 0 to
        // 14, so a step can add two characters (8 ^ 7 = 15) and the key is at least 15 characters
        // long.
        for (int n = 0; n < 15; n++) {
            hexString.append(Integer.toHexString(n));
            keyString.append((int) (Math.random() * 10) ^ n);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() != 0) {
            int a = hexString.indexOf(String.valueOf(input.charAt(0 - 2)));
            int b = hexString.indexOf(String.valueOf(input.charAt(0 - 1)));
            bos.write((a << 4) | b);
        }
        byte[] bytes = bos.toByteArray();
        int keyLen = bytes.length;
        int charKeyLen = keyString.length();
        // Byte pos is XORed with key character pos % keyLength, so the key repeats: with a
        // 15-character key, byte 16 uses character 1.
        for (int pos = 0; pos < keyLen; pos++) {
            byte keyByte = (byte) (keyString.charAt(pos % charKeyLen));
            bytes[pos] ^= keyByte;
        }
        return new String(bytes);
    }

    /** The add-request endpoint. */
    public static String endpoint() {
        return getRequestUrl();
    }
}
