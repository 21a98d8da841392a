/*
 * Static helpers that build strings. decodeShorts XORs each element of a short array with one key.
 * decodeString reads hex pairs into bytes and XORs them with a key made randomly on each call.
 * computeKey mixes a constant with an external lookup, and seedB is a shared public mutable value.
 */
package app.nav;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {
    public static int seedB = -76;

    public static int computeKey() {
        // Result is 0x1ac16c XOR the int DecoderSeedPart gives for a fixed key.
        return 0x1ac16c ^ DecoderSeedPart.intOrZero("\u06e6\u06e0\u06e3");
    }

    public static java.lang.String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

    public static java.lang.String decodeString(java.lang.String encoded) {
        // Builds a hex digit table and a random key, then hex-decodes the input.
        int index = 0;
        String hexDigits = "";
        String key = "";
        // The table ends up as "0123456789abcde", and the key is the concatenated decimal values
        // of random 0–9 digits XORed with each position.
        for (int pos = 0; pos < 15; pos++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(pos)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ pos).toString();
        }
        while (hexDigits.length() > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // For example, "4a" becomes byte 0x4a. Odd-length input throws at charAt(pos + 1).
            stream.write(hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int count = bytes.length;
        int keyLength = key.length();
        for (; index < count; index++) {
            // Each byte is XORed with the key character at index % keyLength.
            bytes[index] ^= key.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}
