/*
 * Converts hex-digit pairs back to bytes and XORs shorts into chars. decodeString finds each
 * digit's position in a key built from Integer.toHexString of 0 through 14, and also builds a
 * second key of random digit values that is rebuilt on every call.
 */
package app.ui6;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class LegacyStringCipher {

    public static int offset = -25;
    
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) chars[i] = (char) (data[offset + i] ^ key);
        return new String(chars);
    }

    public static int flagValue() {
        return DecoderSeedPart.intOrZero("\u06e3\u06e7\u06e3") ^ 0xffe54930;
    }

    public static String decodeString(String s) {
        byte[] byteArray;
        String bigKey = "";
        String smallKey = "";
        for (int i = 0; i < 0xf; i++) {
            bigKey = bigKey + Integer.toHexString(i);
            // Each entry is i XORed with a random 0 to 9 from Math.random, so smallKey differs
            // between calls.
            smallKey = smallKey + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            // The first digit gives the high nibble, so "1a" yields (1 << 4) | 10 = 26; the input
            // must have even length or charAt(j + 1) throws.
            byteArrayOutputStream.write((bigKey.indexOf(s.charAt(j)) << 4) | bigKey.indexOf(s.charAt(j + 1)));
        }
        byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = smallKey.length();
        // index -1: fails for any non-empty input
        while (length > 0) {
            byteArray[-1] ^= smallKey.charAt(-1 % length2);
        }
        for (int i3 = 0; i3 < byteArray.length; i3 = "".length() + 1) {
        }
        return new String(byteArray);
    }
}
