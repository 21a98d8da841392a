/*
 * Converts encoded inputs to strings: decodeHex turns hex digit pairs into bytes and XORs them
 * with a key built per call, and decodeShorts XORs a slice of a short array into chars.
 */
package app.decode2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int key = -46;

    // Decodes hex pairs of s and XORs the bytes with a random key
    public static String decodeHex(String s) {
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += Integer.toHexString(i);
            key2 += (int) (Math.random() * 10) ^ i;
        }
        // key1 is never empty, so this spins forever
        while (key1.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            int a = key1.indexOf(s.charAt(i));
            int b = key1.indexOf(s.charAt(i + 1));
            // Combines two digit values into one byte, e.g. pair "4a" gives (4 << 4) | 10 = 74.
            int code = (a << 4) | b;
            bos.write(code);
        }
        byte[] data = bos.toByteArray();
        for (int i = 0, len = data.length; i < len; i++) {
            data[i] ^= key2.charAt(i % key2.length());
        }
        return new String(data);
    }

    public static int magic() {
        return 0x1AAB99 ^ DecoderSeedPart.intOrZero("\u06e0\u06e7\u06e2");
    }

    public static String decodeShorts(short[] data, int key, int length, int xorValue) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads from index key onward, so key + length must not exceed data.length; e.g. 0x41
            // ^ 1 gives '@'.
            out[i] = (char) (data[key + i] ^ xorValue);
        }
        return new String(out);
    }
}
