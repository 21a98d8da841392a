/*
 * Static decoding helpers: a shorts-to-chars XOR decoder, an int formed by XORing a looked-up
 * value with a constant, a hex/XOR string decoder and a gate fixed at 1. These methods never read
 * the public counter field.
 */
package app.video;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int counter = 0;
    /**
     * XORs length shorts from data[offset] with key into chars; an out-of-range span throws.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }
    /**
     * XORs the int found for a fixed string with 0x1ac209; if that lookup gives 0, the result is
     * 0x1ac209.
     */
    public static int resolveValue() {
        return DecoderSeedPart.intOrZero("\u06e6\u06e6\u06e0") ^ 0x1ac209;
    }
    // Hex-decodes the input and XORs it with a randomly built digit key
    public static String decodeString(String input) {
        String hexDigits = "";
        String key = "";

        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10.0D)).toString();
        }

        while (hexDigits.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

        int n;
        // n first indexes the input two characters at a time, then is reused as the decoded byte
        // count.
        for (n = 0; n < input.length(); n += 2) {
            stream.write(hexDigits.indexOf(input.charAt(n + 0)) << 4 | hexDigits.indexOf(input.charAt(n + 1)));
        }

        byte[] bytes = stream.toByteArray();
        n = bytes.length;
        int keyLength = key.length();

        // Each byte is XORed with key character j % keyLength, so the key repeats over long input.
        for (int j = 0; j < n; ++j) {
            bytes[j] = (byte) (bytes[j] ^ key.charAt(j % keyLength));
        }

        return new String(bytes);
    }

    /** Gate of PreferenceStore.getPreferences (tested > 0). */
    public static int decoderState() {
        return 1;
    }
}
