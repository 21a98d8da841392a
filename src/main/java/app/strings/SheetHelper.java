/*
 * Groups static helpers. They decode strings, read a gated endpoint, set the state of a bottom
 * sheet and return fixed gate values. decodeString and decodeShorts have the same shape as the
 * other decoder classes. allNewsUrl, tag and applyState each consult an external check first and
 * act only on one side of it. getValue, check and value are constants that callers compare against
 * zero.
 */
package app.strings;

import app.api.ApiEndpoints;

import app.runtime.RuntimeChecks;

import app.config.ConfigGate;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.behavior.BehaviorChecks;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class SheetHelper {
    /**
     * Starts at 10; no member of this class reads it.
     */
    public static int seed = 10;
    // Hex-decodes the input and XORs the bytes with a random keystream.
    public static String decodeString(String encoded) {
        String localeHex = "";
        String keystream = "";
        for (int i = 0; i < 15; i++) {
            localeHex = localeHex + Integer.toHexString(i);
            keystream = keystream + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters make one byte; for example, "1f" gives 1<<4 | 15 = 31.
        for (int i = 0; i < encoded.length(); i += 2) {
            buffer.write(localeHex.indexOf(encoded.charAt(i)) << 4 |
                    localeHex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] output = buffer.toByteArray();
        int output_length = output.length;
        int keystream_length = keystream.length();
        for (int i = 0; i < output_length; i++) {
            output[i] = (byte) (output[i] ^ keystream.charAt(i % keystream_length));
        }
        for (int i = 0; i < output.length; i = "".length() + 1) {
        }
        return new String(output);
    }

    public static String decodeShorts(short[] s, int off, int len, int xorByte) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (s[off + i] ^ xorByte);
        }
        return new String(chars);
    }



    /**
     * Returns null when ConfigGate.gate() is positive, and otherwise returns ApiEndpoints.allNews.
     */
    public static String allNewsUrl() { return ConfigGate.gate() > 0 ? null : ApiEndpoints.allNews; }

    /**
     * Its result depends on StringDecoderB.checksum of a fixed string, XORed with a fixed
     * constant.
     */
    public static int mask()        { return 0xffe53633 ^ StringDecoderB.checksum((Object) "\u06e8\u06e8\u06e5"); }
    public static String tag()      { return RuntimeChecks.probe() < 0 ? "\u06e3\u06e7\u06e4" : null; }
    /**
     * sheet must be a BottomSheetBehavior or the cast throws ClassCastException; when the
     * threshold is zero or below, the call does nothing.
     */
    public static void applyState(Object sheet, int state) {
        int threshold = BehaviorChecks.check();
        if (threshold > 0) ((BottomSheetBehavior) sheet).setState(state);
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int getValue() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }
}
