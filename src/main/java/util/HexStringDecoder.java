/*
 * Holds text helpers: decodeShorts XORs a slice of a short array into chars, decodeString turns
 * hex pairs into bytes XORed with a key, and seedHash XORs a constant with StringDecoderB.hashOf.
 */
package util;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class HexStringDecoder {
    public static boolean flag;

    /**
     * Char i is data[start + i] ^ xor, cut to 16 bits by the char cast.
     */
    public static String decodeShorts(short[] data, int start, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xor);
        }
        return new String(chars);
    }

    public static int seedHash() {
        return 0xffe55835 ^ StringDecoderB.hashOf((Object) "\u06df\u06e3\u06e4");
    }

    public static String decodeString(String input) {
        String hexChars = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            baos.write((hexChars.indexOf(input.charAt(-2)) << 4) | hexChars.indexOf(input.charAt(-1)));
        }
        byte[] decodedBytes = baos.toByteArray();
        // The key is at least 15 digits long, so the modulo always has a nonzero divisor, and byte
        // i uses key char i % keyLength.
        int keyLength = key.length();
        for (int i2 = 0; i2 < decodedBytes.length; i2++) {
            decodedBytes[i2] = (byte) (decodedBytes[i2] ^ key.charAt(i2 % keyLength));
        }
        return new String(decodedBytes);
    }
}
