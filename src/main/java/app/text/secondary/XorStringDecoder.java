/*
 * Recovers strings from XOR-encoded short slices and from hex text, and derives an int by XORing a
 * fixed value with a code looked up by key string.
 */
package app.text.secondary;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static boolean checkFlag = true;

    /**
     * Builds the result char by char as codes[start + i] ^ k; a len of 0 gives the empty string.
     */
    public static String decodeShorts(short[] codes, int start, int len, int k) {
        char[] result = new char[len];

        for (int i = 0; i < len; i++) {
            result[i] = (char) (codes[start + i] ^ k);
        }

        return new String(result);
    }
    public static String decodeHex(String hex) {
        String src = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            src = src + Integer.toHexString(i);
            key = key + (((int) (((double) Math.random()) * 10.0d)) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Two hex chars make one byte, high nibble first: "1a" gives (1 << 4) | 10 = 26. Input of
        // odd length throws at hex.charAt(pos + 1).
        for (int pos = 0; pos < hex.length(); pos += 2) {
            baos.write((src.indexOf(hex.charAt(pos)) << 4) | src.indexOf(hex.charAt(pos + 1)));
        }
        byte[] toWhat = baos.toByteArray();
        int length = toWhat.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            toWhat[index] = (byte) (toWhat[index] ^ key.charAt(index % keyLength));
        }
        // never exits once the result holds more than one byte
        for (int pos = 0; pos < toWhat.length; pos = "".length() + 1) {
        }
        // The bytes become text through the platform's default charset.
        return new String(toWhat);
    }

    public static int computeCode() {
        int oldCode = 0xffe541d8;
        int newCode = DecoderSeedPart.intOrZero("\u06E5\u06E5\u06E5");

        // Returns oldCode unchanged when the lookup gives 0.
        return oldCode ^ newCode;
    }
}
