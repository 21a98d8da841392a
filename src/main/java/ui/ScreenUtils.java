/*
 * Screen-related static helpers: a guarded screen-height read, a guarded title string, the series
 * endpoint and two constant gates. Alongside them sit the same shorts XOR, hex-pair decoder and
 * keyFor-based key found in the sibling helper classes.
 */
package ui;

import app.api.ApiEndpoints;

import android.util.DisplayMetrics;

import display.DisplayGuard;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import titles.TitleGuard;

public class ScreenUtils {

    public static boolean initialized = false;

    /**
     * key is the start index into data, and xor is the value each short is XORed with.
     */
    public static String decodeShorts(short[] data, int key, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[key + i] ^ xor);
        }
        return new String(chars);
    }

    public static int getScreenHeight(Object o) {
        // Gives heightPixels only for a positive DisplayGuard.check(), and the argument must then
        // be a DisplayMetrics or the cast throws. Zero or below yields 0.
        return DisplayGuard.check() > 0 ? ((DisplayMetrics) o).heightPixels : 0;
    }

    public static String getTitle() {
        // Non-null only when TitleGuard.check() is positive.
        return TitleGuard.check() > 0 ? "\u06df\u06e5\u06e8" : null;
    }

    // Decoders
    public static String decodeHex(String hex) {

        String hexAlpha = "";
        String cipher = "";

        // hexAlpha lists the hex digits 0 to e; cipher is random per call, each step adding i XOR
        // a digit from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexAlpha += Integer.toHexString(i);
            cipher += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        // Two characters form one byte, e.g. "3c" gives 3 << 4 | 12 = 60.
        for (int i = 0; i < hex.length(); i += 2) {
            int byte1 = hexAlpha.indexOf(hex.charAt(i));
            byte1 = byte1 << 4;
            byte1 = byte1 | hexAlpha.indexOf(hex.charAt(i + 1));
            baos.write(byte1);
        }

        byte[] bytes = baos.toByteArray();
        final int length = bytes.length;
        final int cipherLength = cipher.length();

        while (length > 0) {
            bytes[-1] ^= cipher.charAt(-1 % cipherLength);
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int getKey() {
        // XOR of the constant with keyFor's result for the given string.
        return 0xdc3b ^ StringDecoderB.keyFor((Object) "\u06e1\u06df");
    }

    /** Endpoint of the series grid. */
    public static String value() {
        return ApiEndpoints.serieByFilters;
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int screenState() {
        return 0;
    }
}
