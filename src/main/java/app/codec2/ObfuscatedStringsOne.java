/*
 * Static helpers that turn encoded input into strings. getKeyOne derives an int key from a fixed
 * constant. decodeChars XORs a slice of shorts with a caller-supplied key. decodeString reads its
 * input as pairs of hex digits into bytes. The methods share no state, and no call order is
 * required.
 */
package app.codec2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStringsOne {
    public static int seedOne = 57;

    public static int getKeyOne() {
        // The result is the constant XORed bit by bit with whatever DecoderSeedPart.intOrZero
        // yields for the given string.
        return 0x1ac602 ^ DecoderSeedPart.intOrZero("\u06e7\u06e8\u06e5");
    }

    // XORs each char of the slice with the key.
    public static String decodeChars(short[] chars, int start, int length, int keyvalue) {
        // start + length must not exceed chars.length, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (chars[start + i] ^ keyvalue);
        }
        return new String(decoded);
    }
    public static String decodeString(String str) {
        String seedKey1 = "";
        String seedKey2 = "";

        for (int i = 0; i < 15; i++) {
            // After the loop seedKey1 is "0123456789abcde", so indexOf gives a lowercase hex
            // digit's value and -1 for anything else, including 'f'.
            seedKey1 += Integer.toHexString(i);
            seedKey2 += (i ^ (int)(10 * Math.random()));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        int i;
        for (i = 0; i < str.length(); i += 2) {
            // Each pair makes one byte, high nibble first, for example "4a" gives (4 << 4) | 10 =
            // 0x4A.
            baos.write((byte) ((seedKey1.indexOf(str.charAt(i)) << 4) | seedKey1.indexOf(str.charAt(i+1))));
        }
        byte[] buff = baos.toByteArray();
        i = buff.length;
        int j = seedKey2.length();
        while (i > 0) {
            buff[-1] ^= seedKey2.charAt(-1 % j);
        }

        for (i = 0; i < buff.length; i = "".length() + 1) {
        }

        String result = new String(buff);

        return  result;
    }
}
