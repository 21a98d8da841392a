/*
 * Static helpers for string keys, decoding and views. getKeyThree derives an int key. decodeChars
 * and decodeString turn encoded input into strings. applyFocusListener and postWhenReady run a
 * view action only when an external state check allows it, while postDelayed posts with no check.
 * value returns a fixed number for callers to test.
 */
package app.codec2;

import android.view.View;

import androidx.core.content.InviteCodeIdParts;

import java.io.ByteArrayOutputStream;

import app.posters.HomeFragment3;

import app.support.StringDecoderB;

import ui.ScreenUtils;

public class ViewHelper {
    public static int seedThree = 66;

    public static int getKeyThree() {
        // The key is the constant XORed with StringDecoderB.keyOf of the given string.
        return 0x1ac8ec ^ StringDecoderB.keyOf((Object) "\u06e8\u06e0\u06e4");
    }


    // XORs each char of the slice with the key.
    public static String decodeChars(short[] chars, int start, int length, int keyvalue) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // The loop relies on start + length staying within chars, or it throws
            // ArrayIndexOutOfBoundsException.
            decoded[i] = (char) (chars[start + i] ^ keyvalue);
        }
        return new String(decoded);
    }
    public static String decodeString(String str) {
        String seedKey1 = "";
        String seedKey2 = "";

        for (int i = 0; i < 15; i++) {
            seedKey1 += Integer.toHexString(i);
            seedKey2 += (i ^ (int)(10 * Math.random()));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        int i;
        for (i = 0; i < str.length(); i += 2) {
            // Two hex characters form one byte: "0c" gives (0 << 4) | 12 = 12; a character outside
            // "0123456789abcde" gives an index of -1.
            baos.write((byte) ((seedKey1.indexOf(str.charAt(i)) << 4) | seedKey1.indexOf(str.charAt(i+1))));
        }
        byte[] buff = baos.toByteArray();
        i = buff.length;
        int j = seedKey2.length();
        while (i > 0) {
            buff[-1] ^= seedKey2.charAt(-1 % j);
        }

        for (i = 0; i < buff.length; i = "".length() + 1) {
        }

        String result = new String(buff);

        return  result;
    }
    public static void applyFocusListener(Object object) {
        int state = ScreenUtils.screenState();
        // A non-negative screen state installs the listener; the cast throws ClassCastException if
        // object is not a HomeFragment3.
        if (state >= 0) {
            ((HomeFragment3) object).setCardFocusListener();
        }
    }
    public static boolean postWhenReady(Object view, Object runnable, long delayMillis) {
        int state = InviteCodeIdParts.minusOneGate();
        // The post happens only for a state of zero or below.
        if (state <= 0) {
            // Returns View.postDelayed's own result, which is true when the runnable was placed on
            // the view's message queue.
            return ((View) view).postDelayed((Runnable) runnable, delayMillis);
        }
        // A positive state skips posting, and the caller gets false.
        return false;
    }

    /** view.postDelayed(runnable, delayMillis). */
    public static boolean postDelayed(Object view, Runnable runnable, long delayMillis) {
        return ((View) view).postDelayed(runnable, delayMillis);
    }

    /** Gate: tested == 0; 0 keeps every caller on its ordinary path. */
    public static int value() {
        return 0;
    }
}
