/*
 * Gathers text helpers. decodeShorts XORs a slice of a short array into chars, and decodeString
 * turns hex pairs into bytes XORed with a key. Three fallback methods each return a fixed string
 * or null, depending on the sign of a guard value from another class. get, probe and check return
 * constants, and seedHash XORs a constant with StringDecoderB.hashOf.
 */
package text2;

import app.codec.CodecHelper;

import flow.FlowCheck;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import signinoptions.ViewUtils;

public class StringDecoder {
    public static int seed = 49;

    /**
     * Char i is data[start + i] ^ xor; a negative length throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] data, int start, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xor);
        }
        return new String(chars);
    }

    /**
     * Returns its fixed string when ViewUtils.guardValue() is zero or less, else null.
     */
    public static String fallbackA() {
        if (ViewUtils.guardValue() <= 0) {
            return "\u06e3\u06e2\u06df";
        }
        return null;
    }

    /**
     * Returns its fixed string only when FlowCheck.guardValue() is negative.
     */
    public static String fallbackB() {
        if (FlowCheck.guardValue() < 0) {
            return "\u06e7\u06e2\u06e0";
        }
        return null;
    }

    /**
     * Returns its fixed string when CodecHelper.guardValue() is zero or more.
     */
    public static String fallbackC() {
        if (CodecHelper.guardValue() >= 0) {
            return "\u06e5\u06df\u06df";
        }
        return null;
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
        // The key joins 15 decimal numbers, each i XOR a random digit from 0 to 9, so it has at
        // least 15 chars and the modulo never divides by zero. Byte i is XORed with key char i %
        // keyLength.
        int keyLength = key.length();
        for (int i2 = 0; i2 < decodedBytes.length; i2++) {
            decodedBytes[i2] = (byte) (decodedBytes[i2] ^ key.charAt(i2 % keyLength));
        }
        return new String(decodedBytes);
    }

    public static int seedHash() {
        // The result depends on StringDecoderB.hashOf, so it is only as fixed as that call.
        return 0x1ac1ae ^ StringDecoderB.hashOf((Object) "\u06e6\u06e2\u06df");
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object get() {
        // The int literal is boxed to an Integer because the return type is Object, so callers
        // must cast it to unbox.
        return 0x001AB5D3;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int probe() {
        return 0;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }
}
