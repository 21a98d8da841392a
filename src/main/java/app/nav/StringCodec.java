/*
 * Static string helpers. A short array is turned into text by XORing each element with one key,
 * and hex text is turned into bytes that are XORed against a per-call random key. computeKey mixes
 * a constant with an external lookup, and tagOrNull returns a fixed string only when
 * StatusProvider reports a positive state. seedA is shared public mutable state.
 */
package app.nav;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

import app.status.StatusProvider;

public class StringCodec {
    /**
     * Public and mutable, so any class can change it, starting at 0x29.
     */
    public static int seedA = 0x29;

    public static int computeKey() {
        // XORs a constant with DecoderSeedPart's int for a fixed key.
        return 0xffe536bd ^ DecoderSeedPart.intOrZero("\u06e8\u06e3\u06e1");
    }

    public static java.lang.String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is the short XOR key, taken from offset onward. An offset or length past
            // the array end throws.
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String tagOrNull() {
        int threshold = StatusProvider.state();
        return threshold > 0 ? "\u06e7\u06e6\u06df" : null;
    }

    public static java.lang.String decodeString(java.lang.String encoded) {
        // Builds a hex digit table and a random key, then hex-decodes the input.
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int pos = 0; pos < 15; pos++) {
            // Builds the digit table "0123456789abcde" for indexOf lookups, plus a key made of
            // decimal strings of random digits XORed with 0 to 14.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(pos)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ pos).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Two characters give one byte, high nibble first; for example, "7f"'s first char
            // gives 7<<4 = 0x70 before the second is ORed in.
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
        // The key is applied cyclically through pos % keyLength, so a key shorter than the data
        // repeats.
        for (int pos = 0; pos < count; pos++) {
            bytes[pos] ^= key.charAt(pos % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    /** Part of a resource id built by XOR in Model.Setting (setSetting); DataUtils.key carries the id, so this adds 0. */
    public static int key() {
        return 0;
    }
}
