/*
 * Small gated helpers around the purchase-history list and around text. Each gated method asks
 * another class for a flag and either does the real work or returns a neutral value such as char 0
 * or null. decodeShorts, getKey and decodeText follow the same XOR and hex steps as the other
 * codec classes. level, check and state return fixed ints that callers compare against zero.
 */
package app.crypto;

import app.misc.SliderModelUtil;

import com.zalrirel.androidtv.Model.Setting;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.load.CharFlags;

import app.support.StringDecoderB;

public class BuyHistoryCodec {
    public static boolean isSafe = true;

    /**
     * Casts str to String, so another type throws ClassCastException once the gate passes, and an
     * index outside the string throws StringIndexOutOfBoundsException.
     */
    public static char charAtSafe(Object str, int i) {
        if (CharFlags.flag() < 0) {
            return ((String) str).charAt(i);
        }
        return (char) 0;
    }

    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getKey() {
        return 1747940 ^ StringDecoderB.getFlagValue("\u06e0\u06e7\u06e5");
    }

    public static String decodeText(String encoded) {
        int bLen = 0;
        String key = "";
        String hex = "";
        // For i = 0..14, hex grows into the fifteen digits 0 through e. Each key piece is a random
        // 0–9 XORed with i and written in decimal, e.g. 7 ^ 9 = 14 appends "14", so key is between
        // 15 and 30 chars long.
        for (int i = 0; i < 15; i++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // Two hex chars make one byte, high nibble first: "4a" gives 4 << 4 | 10 = 74. A char
        // outside 0–e has indexOf -1, and an odd-length input throws at charAt(i2 + 1).
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            bos.write((hex.indexOf(encoded.charAt(i2)) << 4) | hex.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] bytes = bos.toByteArray();
        bLen = bytes.length;
        int kLen = key.length();
        // XORs byte n with key char n % kLen, so the key repeats: with a 20-char key, byte 20
        // reuses char 0.
        for (int i3 = 0; i3 < bLen; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ key.charAt(i3 % kLen));
        }
        int i = 0;
        String q = "";
        // i stays at 1, so this only ends for at most one byte
        while (i < bytes.length) {
            i = q.length() + 1;
        }
        return new String(bytes);
    }

    /**
     * Returns the Setting.buyHistoryModels reference when SliderModelUtil.flag() is negative and
     * null otherwise, so callers must check for null.
     */
    public static ArrayList getHistoryModels() {
        if (SliderModelUtil.flag() < 0) {
            return Setting.buyHistoryModels;
        }
        return null;
    }

    public static char charAt(String text, int index) {
        return text.charAt(index);
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }

    /** Gate (callers test < 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }

    public static char charAtIndex(String text, int index) {
        return text.charAt(index);
    }

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int state() {
        return 0;
    }
}
