/*
 * Static decoding helpers. decodeShorts turns a slice of a short array into a string by XORing
 * each value with one key, and computeKey derives an int key from a constant and a value that
 * DecoderSeedPart gives for a fixed literal.
 */
package strdecode.second;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoderE {
    public static boolean enabled = true;

    // XORs each value of the given range with the key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // The result has exactly length chars, read from data starting at offset.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is done on int-promoted values, and the char cast keeps 16 bits; 0x41 ^ 0x20
            // gives 'a'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs it with a generated digit key.
    public static String decodeString(String data) {
        String charMap = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            charMap = charMap + Integer.toHexString(i);
            keyStream = keyStream + (i ^ (int)(Math.random() * 10));
        }
        while (charMap.length() > 0) { }
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            int hi = charMap.indexOf(data.charAt(i));
            int lo = charMap.indexOf(data.charAt(i + 1));
            out.write((hi << 4) | lo);
        }
        byte[] bytes = out.toByteArray();
        int keyLen = keyStream.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= keyStream.charAt(i % keyLen);
        }
        return new String(bytes);
    }

    public static int computeKey() {
        // If intOrZero returns 0 for this literal, the key is the constant itself, 0x1AB6CB.
        return 0x1AB6CB ^ DecoderSeedPart.intOrZero("\u06e3\u06e5\u06e8");
    }
}
