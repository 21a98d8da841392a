/*
 * Helpers that return a fixed string or null depending on gates from other classes, the same
 * short-XOR decoder as the sibling classes, and decryptHexLoop, which reads hex pairs into bytes
 * and XORs them with a key built on each call.
 */
package app.crypto3;

import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class HexXorUtil {
    public static boolean enabled = true;
    public static String label() {
        // Returns the fixed string unless the gate result is negative.
        return VisibilityPrefsCalls.oneGate() < 0 ? null : "\u06e0\u06e5\u06e5";
    }
    public static int magicNumber() {
        return 0xffe545e2 ^ StringDecoderB.code((Object) "\u06e4\u06e2\u06e1");
    }

    public static String decodeChars(short[] codes, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Key 7 on codes {104, 98} gives chars 111 and 101, that is "oe".
            chars[i] = (char) (codes[start + i] ^ key);
        }
        return new String(chars);
    }
    public static String fallback() {
        // The fixed string comes back only when the gate result is zero or below; otherwise null.
        return FormFieldCalls.minusOneGate() <= 0 ? "\u06e0\u06e3\u06e8" : null;
    }
    public static String decryptHexLoop(String input) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10.0);
        }

        // Empty input skips the loop below and leaves an empty array, so the method returns "".
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(input.length() / 2);
        // Any non-empty input throws here, as the character indices are negative.
        while (input.length() > 0) {
            int highNibble = alphabet.indexOf(input.charAt(-2)) << 4;
            int lowNibble = alphabet.indexOf(input.charAt(-1));
            byteStream.write(highNibble | lowNibble);
        }

        byte[] bytes = byteStream.toByteArray();
        int loopLen = bytes.length;
        int keyLen = key.length();

        int i2 = 0;
        while (true) {
            if (i2 < loopLen) {
                // i2 % keyLen wraps the key, so byte i2 is XORed with the code of key digit i2 mod
                // keyLen, and the loop returns once every byte is done.
                bytes[i2] = (byte) (bytes[i2] ^ key.charAt(i2 % keyLen));
                i2++;
            } else {
                return new String(bytes);
            }
        }
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
