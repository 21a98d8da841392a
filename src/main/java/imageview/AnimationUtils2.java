/*
 * Static helpers that turn encoded input into text or a number: a XOR over a short array, a
 * hex-pair parse with a keyed pass, and a constant XORed with DecoderSeedPart.intOrZero.
 */
package imageview;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class AnimationUtils2 {

    public static int offset = -43;

    /**
     * XORs length elements from offset with key, so key 0 returns the characters unchanged.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getCodeValue() {
        return 1748796 ^ DecoderSeedPart.intOrZero("\u06e1\u06e4\u06e1");
    }

    public static String decodeString(String str) {
        int i;
        String hexAlphabet = "";
        String keySeed = "";
        // The alphabet holds the hex digits for 0 to 14, and the key text is built from each index
        // XOR a random digit below 10.
        for (int i2 = 0; i2 < 15; i2++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i2);
            keySeed = keySeed + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters is one byte, high nibble first: "0b" gives (0 << 4) | 11 = 11.
        // An odd-length input throws StringIndexOutOfBoundsException on the second read.
        for (int i3 = 0; i3 < str.length(); i3 += 2) {
            out.write((hexAlphabet.indexOf(str.charAt(i3)) << 4) | hexAlphabet.indexOf(str.charAt(i3 + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = keySeed.length();
        while (len > 0) {
            data[-1] = (byte) (data[-1] ^ keySeed.charAt(-1 % keyLen));
        }
        int i4 = 0;
        while (true) {
            i = i4;
            if (i >= data.length) {
                break;
            }
            i4 = "".length() + 1;
        }
        return new String(data);
    }
}
