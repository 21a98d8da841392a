/*
 * String helpers. decodeShorts XORs a slice of shorts with one key, getKey XORs a constant with a
 * DecoderSeedPart value, and decodeHex parses character pairs into bytes.
 */
package ui;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {

    public static int shift = -2;

    /**
     * chars[i] = data[key + i] ^ xor for length entries; key is a start index here, not the XOR
     * value.
     */
    public static String decodeShorts(short[] data, int key, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[key + i] ^ xor);
        }
        return new String(chars);
    }

    public static int getKey() {
        return 0x1aab1b ^ DecoderSeedPart.intOrZero("\u06e0\u06e1\u06e5");
    }


    public static String decodeHex(String hex) {

        String hexAlpha = "";
        String cipher = "";

        // hexAlpha is built as the digits 0 to e; cipher takes i XOR a random digit from 0 to 9
        // for each i, so it changes per call.
        for (int i = 0; i < 15; i++) {
            hexAlpha += Integer.toHexString(i);
            cipher += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        // The high nibble comes from the first character's index in hexAlpha, the low nibble from
        // the second; the input length must be even.
        for (int i = 0; i < hex.length(); i += 2) {
            int byte1 = hexAlpha.indexOf(hex.charAt(i));
            byte1 = byte1 << 4;
            byte1 = byte1 | hexAlpha.indexOf(hex.charAt(i + 1));
            baos.write(byte1);
        }

        byte[] bytes = baos.toByteArray();
        final int length = bytes.length;
        final int cipherLength = cipher.length();

        while (length > 0) {
            bytes[-1] ^= cipher.charAt(-1 % cipherLength);
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }
}
