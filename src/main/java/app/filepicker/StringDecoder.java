/*
 * Static string helpers. decodeShorts rebuilds text from XOR-masked short arrays. The pick methods
 * return a fixed label or URL only when a check in another class passes, and null otherwise.
 * keyOffset derives an int from StringDecoderB.hashKey. check and level return constants for
 * callers to compare against, and the public flag is the only state.
 */
package app.filepicker;

import java.io.ByteArrayOutputStream;

import app.api.ApiEndpoints;

import compare.ValueCheck;

import gate.GateCheck;

import level.LevelCheck;

import app.support.StringDecoderB;

public class StringDecoder {
   public static boolean flag = false;
    public static int keyOffset() {
        // The result is hashKey's value for a fixed string XORed with a fixed mask, so it changes
        // whenever hashKey does.
        return StringDecoderB.hashKey("\u06e3\u06e0\u06e1") ^ 0x1ab676;
    }
    public static String pickLabelA() {
        // Returns null unless LevelCheck.checkLevel() is at most 0.
        return LevelCheck.checkLevel() <= 0 ? "\u06e6\u06e2\u06e0" : null;
    }

    public static String pickLabelB() {
        return ValueCheck.compareValue() >= 0 ? "\u06e6\u06e6\u06e8" : null;
    }

    public static String decodeHex(String data) {
        int index = 0;
        String HEX_CHARS = "";
        String DICTIONARY = "";
        // HEX_CHARS becomes the fifteen lowercase digits 0 to e. Each step appends a random value
        // XOR i as decimal text to DICTIONARY, so its length and content differ on each call.
        for (int i = 0; i < 15; i++) {
            HEX_CHARS += Integer.toHexString(i);
            DICTIONARY += (int)(Math.random() * 10) ^ i;
        }
        // decode operation
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // Each pair of characters yields one byte: the first digit's index shifted left four bits,
        // OR the second's.
        for (int i = 0; i < data.length(); i += 2)
            bos.write(HEX_CHARS.indexOf(data.charAt(i)) << 4 | HEX_CHARS.indexOf(data.charAt(i + 1)));
        byte[] decoded = bos.toByteArray();
        // xor operation
        int length = decoded.length;
        int dictLength = DICTIONARY.length();
        while (length > 0) {
            decoded[-1] ^= DICTIONARY.charAt(-1 % dictLength);
        }
        for (; index < decoded.length; index = "".length() + 1) {
        }
        return new String(decoded);
    }
    /**
     * Returns ApiEndpoints.randomMovie only when GateCheck.checkGate() is positive.
     */
    public static String pickMovieUrl() { return GateCheck.checkGate() > 0 ? ApiEndpoints.randomMovie : null; }

    public static String decodeShorts(short[] s, int o, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads s[o] through s[o + len - 1]. Each short widens to an int with sign extension
            // and is XORed with key; the char cast keeps the low 16 bits. Example: 0x0044 ^ 5
            // gives 0x41, 'A'. A len of 0 yields an empty string.
            int x = s[o + i];
            out[i] = (char) (x ^ key);
        }
        return new String(out);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getFlags() {
        return 0x00001FD6;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }


}
