/*
 * Static helpers that build strings: shorts XORed with one key, and hex text decoded to bytes and
 * XORed with a random per-call key. computeMask mixes a constant with DecoderSeedPart's lookup.
 */
package app.view;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ViewStringCodec {
    /**
     * Starts false, unlike the ready flags in the sibling helpers, which are initialised to true.
     */
    public static boolean ready;

    public static java.lang.String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each output char is arr[offset + i] ^ key; a len of 0 returns "".
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

    public static java.lang.String decodeString(java.lang.String encoded) {
        // Builds a hex digit table and a random key, then hex-decodes the input.
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int pos = 0; pos < 15; pos++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(pos)).toString();
            // Produces the digit table "0123456789abcde" and a random key of up to two decimal
            // characters per round.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ pos).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Pairs become bytes; for example, "4a" gives 4<<4 | 10 = 0x4a. Odd-length input
            // throws.
            stream.write(hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int count = marker.length();
        int keyLength = key.length();
        for (int pos = 0; pos < count; pos++) {
            // XORs the first count bytes with the key, cycling through it by pos % keyLength.
            bytes[pos] ^= key.charAt(pos % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int computeMask() {
        // XORs 0xffff23d8 with DecoderSeedPart's int for a fixed key.
        return 0xffff23d8 ^ DecoderSeedPart.intOrZero("\u06e0\u06e2");
    }
}
