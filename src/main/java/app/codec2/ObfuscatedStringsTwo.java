/*
 * Static helpers that derive an int key, return a gated string, and turn encoded input into
 * strings. decodeChars XORs a slice of shorts with a key. decodeString first turns hex digit pairs
 * into bytes, then XORs them with a digit string built from Math.random. flag and key return fixed
 * numbers to their callers. No state is shared between the methods.
 */
package app.codec2;

import app.settings.ConfigStrings;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class ObfuscatedStringsTwo {
    public static boolean flagTwo = true;

    public static int getKeyTwo() {
        // The key depends on what StringDecoderB.keyOf returns for this string; the constant is
        // XORed with it.
        return 0x1abebe ^ StringDecoderB.keyOf((Object) "\u06e5\u06e8\u06e3");
    }
    public static String getConfigValue() {
        int state = ConfigStrings.configState();
        // Any non-negative state, zero included, selects the fixed string.
        if (state >= 0) {
            return "\u06e4\u06e0";
        }
        // Callers must handle null when ConfigStrings.configState() is negative.
        return null;
    }
    // XORs each char of the slice with the key.
    public static String decodeChars(short[] chars, int start, int length, int keyvalue) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is XORed with the key and narrowed to char, keeping the low 16 bits, for
            // example 0x41 ^ 0x20 gives 0x61.
            decoded[i] = (char) (chars[start + i] ^ keyvalue);
        }
        return new String(decoded);
    }
    public static String decodeString(String str) {
        String seedKey1 = "";
        String seedKey2 = "";

        for (int i = 0; i < 15; i++) {
            seedKey1 += Integer.toHexString(i);
            // Each digit of seedKey2 is i XORed with a random 0 to 9, so its length and content
            // can differ from call to call.
            seedKey2 += (i ^ (int)(10 * Math.random()));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        int i;
        // An odd-length input throws StringIndexOutOfBoundsException on the final charAt(i + 1).
        for (i = 0; i < str.length(); i += 2) {
            baos.write((byte) ((seedKey1.indexOf(str.charAt(i)) << 4) | seedKey1.indexOf(str.charAt(i+1))));
        }
        byte[] buff = baos.toByteArray();

        String key = "a";
        for (; key.length() > 0; ) {
            key = "";
            if (new String().length() == 0) {
                key = "a";
            }
        }

        int length = key.length();
        int j = seedKey2.length();
        for (i = 0; i < length; i++) {
            // i % j repeats seedKey2 cyclically when the buffer is longer than it.
            buff[i] ^= seedKey2.charAt(i % j);
        }

        for (i = 0; i < buff.length; i = "".length() + 1) {
        }

        String result = new String(buff);

        return  result;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int flag() {
        return 0;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of the app_name string id (0x7f0c7000) in ClearHistoryClickListener: the number that completes it. */
    public static Object key() {
        return 0x001EAC62;
    }
}
