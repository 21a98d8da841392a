/*
 * String-decoding helpers: decodeChars XORs a slice of a short array with a key, computeKey
 * combines a fixed constant with a value from DecoderSeedPart, and decodeString turns hex-style
 * text into bytes and XORs them with a table built on each call.
 */
package primitives;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

public class LegacyStringDecryptor {

    public static boolean enabled = true;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            // Each short is sign-extended to int and XORed with the key, and the char cast keeps
            // only the low 16 bits, so key bits above bit 15 have no effect.
            chars[i] = (char) ((int) data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xFFE549A8 ^ DecoderSeedPart.intOrZero("\u06e3\u06e2\u06e6");
    }

    public static String decodeString(String encoded) {
        String hexTable = "";
        String keyTable = "";
        // Both tables are rebuilt on every call; keyTable mixes in Math.random, so its contents
        // vary between calls.
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            keyTable += i ^ (int) (Math.random() * 10);
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;
        // fails with an index error for any non-empty input
        while (encoded.length() > 0) {
            baos.write((hexTable.indexOf(encoded.charAt(i - 2)) << 4) | hexTable.indexOf(encoded.charAt(i - 1)));
        }
        byte[] out = baos.toByteArray();
        int len = out.length;
        int keyLen = keyTable.length();
        for (i = 0; i < len; i++) {
            out[i] ^= keyTable.charAt(i % keyLen);
        }
        return new String(out);
    }

}
