package app.ui7;

import androidx.annotation.ActionTextGate;

import com.facebook.shimmer.UrlPartTextGate;

import app.behavior.BehaviorChecks;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class TextHelper {

    public static int offset = -18;

    public static int mask() {
        // The constant has bit 31 set, so the result's sign is the opposite of the sign of
        // getSuffixId.
        return 0xFFE545A6 ^ StringDecoderB.getSuffixId((Object) "\u06e4\u06e4\u06e0");
    }

    public static String hintOrNull() {
        // Returns null whenever the check fails, so callers must handle null.
        return (ActionTextGate.minusOneGate() < 0) ? "\u06e8\u06e3\u06df" : null;
    }

    public static String titleOrNull() {
        return (BehaviorChecks.mask() >= 0) ? "\u06e2\u06e7\u06e4" : null;
    }

    public static String subtitleOrNull() {
        return (UrlPartTextGate.oneGate() > 0) ? "\u06e5" : null;
    }

    // Decodes hex pairs of s and XORs the bytes with a random key
    public static String decodeHex(String s) {
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            // key1 ends as "0123456789abcde", with no 'f', so an 'f' digit in s maps to -1.
            key1 += Integer.toHexString(i);
            key2 += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            int a = key1.indexOf(s.charAt(i));
            int b = key1.indexOf(s.charAt(i + 1));
            int code = (a << 4) | b;
            bos.write(code);
        }
        byte[] data = bos.toByteArray();
        for (int i = 0, len = data.length; i < len; i++) {
            data[i] ^= key2.charAt(i % key2.length());
        }
        // stays at 1 forever when data has more than one byte
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static String decodeShorts(short[] data, int key, int length, int xorValue) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads data[key] through data[key + length - 1]; out-of-range indices throw, and
            // length 0 returns "".
            out[i] = (char) (data[key + i] ^ xorValue);
        }
        return new String(out);
    }

    /** Gate of SignInConfig.getId (tested at most zero). */
    public static int mode() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object checkFlag() {
        return 0x00006977;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }


}
