/*
 * Static helpers whose results depend on external checks. parse XORs a constant with
 * StringDecoderB.decode of a fixed string. byIdMaybe returns the focused view of an Activity when
 * ScreenUtils.getOffset is negative. The two gate methods return a fixed string or null. decodeXor
 * and decodeString turn arrays and hex-digit text into strings.
 */
package views;

import android.app.Activity;
import android.view.View;

import androidx.core.view.DownloadsFolderCalls;

import screen.ScreenUtils;

import java.io.ByteArrayOutputStream;

import time.TimeUtils;

import app.support.StringDecoderB;

public class ViewUtils {
    /**
     * Unlike the similar flags elsewhere, this one has no initializer and so starts as false.
     */
    public static boolean enabled;

    public static String decodeString(String str) {
        int i = 0;
        String ALPHA = "";
        String X = "";
        for (int digit = 0; digit < 15; digit++) {
            ALPHA = new StringBuffer().append(ALPHA).append(Integer.toHexString(digit)).toString();
            X = new StringBuffer().append(X).append(digit ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Each character pair gives one byte, with the first character as the high nibble, so "2e"
        // gives (2<<4)|14 = 46.
        for (int pos = 0; pos < str.length(); pos += 2) {
            bos.write((ALPHA.indexOf(str.charAt(pos)) << 4) | ALPHA.indexOf(str.charAt(pos + 1)));
        }
        byte[] hl = bos.toByteArray();
        int l = hl.length;
        int xl = X.length();
        while (l > 0) {
            hl[-1] ^= X.charAt(-1 % xl);
        }
        for (; i < hl.length; i = "".length() + 1) {}
        return new String(hl);
    }

    // XORs length values of data, starting at offset, with key
    public static String decodeXor(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int parse() {
        return 0xffe55152 ^ StringDecoderB.decode((Object) "\u06e1\u06e2\u06e6");
    }

    public static View byIdMaybe(Object holder) {
        // The holder must be an Activity when the gate is negative, otherwise the cast throws
        // ClassCastException; getCurrentFocus may itself return null.
        return ScreenUtils.getOffset() < 0 ? ((Activity) holder).getCurrentFocus() : null;
    }

    public static String obfoClassNameGate() {
        // Uses <= rather than <, so a code of 0 also returns the string.
        return TimeUtils.getCode() <= 0 ? "\u06e6\u06e7\u06e3" : null;
    }

    public static String obfoTypeGate() {
        // Same rule as the gate above: null only when minusOneGate returns a positive value.
        return DownloadsFolderCalls.minusOneGate() <= 0 ? "\u06e7\u06e6\u06e5" : null;
    }
}
