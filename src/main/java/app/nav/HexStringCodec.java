/*
 * Static helpers for building strings: a short-array XOR decoder, a hex decoder with a random key,
 * a mask computed from an external lookup, and a gated empty string. empty just delegates to
 * emptyOrNull, so both share StringProvider's gate.
 */
package app.nav;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

import app.text.StringProvider;

public class HexStringCodec {
    public static boolean ready = true;

    public static int computeMask() {
        // XORs 0xdc8c with the int DecoderSeedPart gives for a fixed key.
        return 0xdc8c ^ DecoderSeedPart.intOrZero("\u06e7\u06e4");
    }

    public static java.lang.String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] out = new char[len];
        // Each char is arr[offset + i] XOR key; for example, 0x41 with key 0x20 gives 0x61.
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
        for (int pos = 0; pos < 15; pos++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(pos)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ pos).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Pairs of characters become bytes; for example, "4a" gives 0x4a. Odd-length input
            // throws on the last pair.
            stream.write(hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int count = bytes.length;
        int keyLength = key.length();
        while (count > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static String emptyOrNull() {
        int threshold = StringProvider.state();
        // Returns "" when StringProvider.state is negative and null otherwise.
        return threshold < 0 ? "" : null;
    }

    public static String empty() {
        return emptyOrNull();
    }
}
