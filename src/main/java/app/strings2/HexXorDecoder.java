/*
 * Gathers a gated tag, a hash-derived mask, two string decoders and methods that return fixed
 * values, with no shared state between them. tag() hands out its fixed string only while
 * AppState.check() is zero or more, and null otherwise. value() and check() return the constants
 * their callers compare against zero.
 */
package app.strings2;

import app.state.AppState;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class HexXorDecoder {
    public static int seed = 42;

    public static String tag() {
        if (AppState.check() >= 0)
            return "\u06e4\u06e4\u06df";
        return null;
    }

    public static int mask() {
        // Result is this constant XOR StringDecoderB.hash of the tag, so it follows whatever that
        // hash returns.
        int mask = 0xffe558b4;
        mask ^= StringDecoderB.hash("\u06df\u06e3\u06e2");
        return mask;
    }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String keyChars = "";
        for (int loopIndex = 0; loopIndex < 15; loopIndex++) {
            hexDigits = hexDigits + Integer.toHexString(loopIndex);
            keyChars = keyChars + (loopIndex ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Pairs map to bytes through indexOf in hexDigits. A high character not found there gives
        // -1, so the value becomes -16 | low, and write keeps its low eight bits, 0xF0 | low; "fa"
        // therefore writes 0xFA.
        for (int i = 0; i < encoded.length(); i += 2) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) |
                    hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = keyChars.length();
        // keyChars holds only decimal digits, so each byte is XOR-ed with a value from '0' to '9',
        // that is 48 to 57, taken cyclically by i % keyLength.
        for (int i = 0; i < bytesLength; i++) {
            bytes[i] ^= keyChars.charAt(i % keyLength);
        }
        // Never ends once bytes holds two or more entries
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Reads encoded[offset] through encoded[offset + length - 1]; a slice outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorToString(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return "";
    }
}
