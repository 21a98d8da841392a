/*
 * Static helpers that turn encoded input into text or a number: a XOR over a short array, a
 * hex-pair parse followed by a XOR pass, and a constant XORed with DecoderSeedPart.intOrZero.
 */
package imageview;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class AnimationConstants {

    public static int offset = -48;

    /**
     * Each element from offset onward is XORed with key, so 'A' (65) with key 1 becomes '@' (64).
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getCodeValue() {
        return -1750572 ^ DecoderSeedPart.intOrZero("\u06e3\u06e0\u06e8");
    }

    public static String decodeString(String str) {
        String hexAlphabet = "";
        String keySeed = "";
        // Builds the alphabet of hex digits 0 to e and a key made of each index XOR a random digit
        // 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i);
            keySeed = keySeed + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            out.write((hexAlphabet.indexOf(str.charAt(-2)) << 4) | hexAlphabet.indexOf(str.charAt(-1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = keySeed.length();
        // Each byte is XORed with the key character at its index modulo the key length.
        for (int i3 = 0; i3 < len; i3++) {
            data[i3] = (byte) (data[i3] ^ keySeed.charAt(i3 % keyLen));
        }
        return new String(data);
    }
}
