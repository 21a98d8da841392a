/*
 * Provides a code number, a gated label string, an id of zero and XOR-based string helpers.
 * getCode mixes a constant with a value read through DecoderSeedPart, and getLabel reads
 * FlagConfig on each call.
 */
package spinners;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

import app.codec5.FlagConfig;

public class AnimationHelper {
    /**
     * Starts true, unlike the flag fields in the other helpers, which default to false.
     */
    public static boolean flag = true;

    /**
     * Each char is the short at start + i XORed with key and cut to 16 bits, e.g. 0x0061 with key
     * 0x0003 gives 0x0062.
     */
    public static String decodeShorts(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * XORs a fixed constant with the int that DecoderSeedPart.intOrZero returns for the given
     * string.
     */
    public static int getCode() {
        return 0x1abe56 ^ DecoderSeedPart.intOrZero("\u06e5\u06e5\u06e0");
    }

    /**
     * Returns its fixed string when FlagConfig.value() is zero or above, otherwise null.
     */
    public static String getLabel() {
        return FlagConfig.value() >= 0 ? "\u06e7\u06e2\u06df" : null;
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String _decodeString(String input) {
        StringBuffer hexString = new StringBuffer();
        StringBuffer keyString = new StringBuffer();
        // Fills a lowercase digit table (0 through e) and a key made of decimal text for random
        // digits XORed with n.
        for (int n = 0; n < 15; n++) {
            hexString.append(Integer.toHexString(n));
            keyString.append((int) (Math.random() * 10) ^ n);
        }
        while (hexString.length() != 0) {}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // Turns each pair of characters into one byte, high nibble first, e.g. "3a" becomes 0x3a.
        for (int i = 0; i < input.length(); i += 2) {
            int a = hexString.indexOf(String.valueOf(input.charAt(i)));
            int b = hexString.indexOf(String.valueOf(input.charAt(i + 1)));
            bos.write((a << 4) | b);
        }
        byte[] bytes = bos.toByteArray();
        int keyLen = bytes.length;
        int charKeyLen = keyString.length();
        // XORs byte pos with key character pos % keyLength, so the key repeats across longer
        // inputs.
        for (int pos = 0; pos < keyLen; pos++) {
            byte keyByte = (byte) (keyString.charAt(pos % charKeyLen));
            bytes[pos] ^= keyByte;
        }
        return new String(bytes);
    }

    /** Part of a resource id built by XOR in Model.Setting (getUUID); FontKey.get carries the id, so this adds 0. */
    public static int getId() {
        return 0;
    }
}
