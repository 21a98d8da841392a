/*
 * Static helpers that build strings: XORing shorts with one key, and hex-decoding text whose bytes
 * are then XORed with a per-call random key. computeMask mixes a constant with DecoderSeedPart's
 * lookup. ready is shared public state.
 */
package app.view;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class TextStringCodec {
    public static boolean ready = true;

    public static java.lang.String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each element from offset onward is XORed with key; for example, 0x41 ^ 0x20 = 0x61.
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
            // Produces the table "0123456789abcde" and a key of random decimal digits XORed with
            // positions 0 to 14.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(pos)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ pos).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Two characters per byte, the first shifted left four bits; for example, "4a" gives
            // 0x4a.
            stream.write(hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int count = bytes.length;
        int keyLength = key.length();
        for (int pos = 0; pos < count; pos++) {
            // Every decoded byte is XORed with key.charAt(pos % keyLength), cycling through the
            // key.
            bytes[pos] ^= key.charAt(pos % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int computeMask() {
        // Result is 0xffe53e28 XOR the int DecoderSeedPart gives for a fixed key.
        return 0xffe53e28 ^ DecoderSeedPart.intOrZero("\u06e6\u06e3\u06e2");
    }
}
