package models;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that turn encoded data into strings. xorChars XORs a range of shorts with a key
 * into chars, and getKey XORs DecoderSeedPart.intOrZero of a fixed string with a constant.
 * decodeString reads hex pairs into bytes, then XORs each byte against a table of random digits
 * built in the same call, so its output depends on that call's random values.
 */
public class ZoomLookupCodec {
    /**
     * Char i is encoded[start + i] ^ key; e.g. 0x41 with key 0x01 gives 'B'.
     */
    public static String xorChars(short[] encoded, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    public static int key = 10;

    public static int getKey() {
        // Key is intOrZero's result for the fixed string XORed with the constant.
        return (DecoderSeedPart.intOrZero("\u06e1\u06e7\u06e4")) ^ 0x1aaf79;
    }

    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyChars = "";

        // Generate mapping table
        for (int i = 0; i < 15; i++) {
            // Gives "0123456789abcde", so indexOf converts lowercase hex digits except 'f'.
            hexChars += Integer.toHexString(i);
            // Random 0-9 XORed with i falls in 0-15 and is appended as decimal text of one or two
            // digits.
            keyChars += (int) (Math.random() * 10) ^ i;
        }

        // Inverse map from encoded to bytes
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // "1a" gives (1 << 4) | 10 = 26.
            byteOut.write((hexChars.indexOf(encoded.charAt(i)) << 4) |
                    hexChars.indexOf(encoded.charAt(i + 1)));
        }

        // Deobfuscate
        byte[] byte1 = byteOut.toByteArray();
        int len = byte1.length;
        int len2 = keyChars.length();
        // The key cycles: with a table of length 20, byte 21 uses table character 1.
        for (int i = 0; i < len; i++)
            byte1[i] ^= keyChars.charAt(i % len2);

        // Never ends once more than one byte was decoded
        for (int index = 0; index < byte1.length; index = "".length() + 1) {}

        return new String(byte1);
    }
}
