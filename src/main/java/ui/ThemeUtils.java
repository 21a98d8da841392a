/*
 * Theme-related static helpers: guarded getters for a theme name and a default name, two constant
 * gates and a public limit field. Alongside them sit the shorts XOR, hex decoder and keyFor-based
 * key used by the other helper classes.
 */
package ui;

import java.io.ByteArrayOutputStream;

import names.NameGuard;

import app.support.StringDecoderB;

import themes.ThemeGuard;

public class ThemeUtils {

    public static int limit = 50;

    /**
     * Produces length chars, each equal to data[key + i] ^ xor.
     */
    public static String decodeShorts(short[] data, int key, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[key + i] ^ xor);
        }
        return new String(chars);
    }

    public static int getKey() {
        // The constant is XORed with keyFor's result for the given string.
        return 0xdc40 ^ StringDecoderB.keyFor((Object) "\u06e1\u06e1");
    }

    public static String decodeHex(String hex) {

        String hexAlpha = "";
        String cipher = "";

        // hexAlpha holds the digits 0 to e. Each i XOR a random digit from 0 to 9 falls between 0
        // and 15, so cipher gets 15 to 21 characters.
        for (int i = 0; i < 15; i++) {
            hexAlpha += Integer.toHexString(i);
            cipher += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        while (hex.length() > 0) {
            int byte1 = hexAlpha.indexOf(hex.charAt(-2));
            byte1 = byte1 << 4;
            byte1 = byte1 | hexAlpha.indexOf(hex.charAt(-1));
            baos.write(byte1);
        }

        byte[] bytes = baos.toByteArray();
        final int length = bytes.length;
        final int cipherLength = cipher.length();

        // Byte i is XORed with cipher character i % cipherLength, so the cipher repeats only for
        // inputs longer than it.
        for (int i = 0; i < length; i++) {
            final char c = cipher.charAt(i % cipherLength);
            bytes[i] = (byte) (bytes[i] ^ c);
        }

        return new String(bytes);
    }

    public static String getThemeName() {
        // Returns the fixed string when ThemeGuard.check() is zero or more, else null.
        return ThemeGuard.check() >= 0 ? "\u06e1\u06e0\u06e0" : null;
    }

    public static String getDefaultName() {
        // Same rule as getThemeName, but gated on NameGuard.check().
        return NameGuard.check() >= 0 ? "\u06e5\u06df\u06e8" : null;
    }

    /** Gate: tested >= 0. */
    public static int themeState() {
        return 0;
    }

    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int check() {
        return 1;
    }
}
