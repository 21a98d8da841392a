/*
 * Holds text helpers: decodeShorts XORs a slice of a short array into chars, decodeString turns
 * hex digit pairs into bytes, and seedHash XORs a constant with DecoderSeedPart.intOrZero of a
 * fixed string.
 */
package util;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class AnimationStringDecoder {
    public static boolean flag;

    /**
     * Char i is data[start + i] ^ xor; start + length beyond the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int start, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xor);
        }
        return new String(chars);
    }

    public static int seedHash() {
        return 0x1aa7a7 ^ DecoderSeedPart.intOrZero("\u06df\u06e5\u06e3");
    }

    public static String decodeString(String input) {
        int index = 0;
        String hexChars = "";
        String key = "";
        // hexChars becomes the digits 0 to e, so indexOf yields a digit's value.
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Two input chars make one byte, high digit first; for example, "2a" gives (2 << 4) | 10 =
        // 42. Odd-length input throws on the final charAt.
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            baos.write((hexChars.indexOf(input.charAt(i2)) << 4) | hexChars.indexOf(input.charAt(i2 + 1)));
        }
        byte[] decodedBytes = baos.toByteArray();
        String marker = "a";
        // never exits: the marker is reset to a non-empty value on every pass
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int keyLength = key.length();
        for (int i3 = 0; i3 < markerLength; i3++) {
            decodedBytes[i3] = (byte) (decodedBytes[i3] ^ key.charAt(i3 % keyLength));
        }
        for (; index < decodedBytes.length; index = "".length() + 1) {
        }
        return new String(decodedBytes);
    }
}
