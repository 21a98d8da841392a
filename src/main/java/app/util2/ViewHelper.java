package app.util2;

import android.view.View;

import androidx.core.provider.ReportDialogCalls;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import app.values.ValueGuard;

public class ViewHelper {
    public static int computeKey() {
        return StringDecoderB.decode((Object) "\u06e2\u06e5\u06e0") ^ 0xffe54d14;
    }

    // XORs length chars starting at offset with key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // The call needs offset + length <= data.length, and a length of 0 returns "". The cast
        // keeps the low 16 bits, so 0x62 ^ 1 gives 'c'.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int seed = -17;

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeString(String str) {
        String hexChars = "";
        String xorKey = "";
        // hexChars ends as "0123456789abcde". Key pieces are a random 0–9 XORed with i, so the key
        // is 15 or more digit chars.
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // The input length must be even, otherwise charAt(i + 1) throws. The pair "4a" writes 74.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexChars.indexOf(str.charAt(i)) << 4) | hexChars.indexOf(str.charAt(i + 1)));
        }
        byte[] decodedBytes = byteArrayOutputStream.toByteArray();
        int keyLen = xorKey.length();
        for (int i = 0; i < decodedBytes.length; i++) {
            decodedBytes[i] = (byte) (decodedBytes[i] ^ xorKey.charAt(i % keyLen));
        }
        // The index never gets past 1, so this does not end for two or more bytes.
        for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {
        }
        return new String(decodedBytes);
    }

    public static String getLabel() {
        // This returns the fixed string only while ValueGuard.check() is negative, and null
        // otherwise.
        return ValueGuard.check() < 0 ? "\u06e5\u06e8\u06df" : null;
    }

    public static int rightOf(Object obj) {
        // The cast to View runs only when the check is positive. A non-View obj throws
        // ClassCastException there; otherwise the result is 0.
        return ReportDialogCalls.oneGate() > 0 ? ((View) obj).getRight() : 0;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int value() {
        return 0;
    }

    /** view.getRight(). */
    public static int getOffset(Object view) {
        return ((View) view).getRight();
    }

    /** view.getRight(), the x the episodes row scrolls to. */
    public static int scrollRunnable(Object view) {
        return ((View) view).getRight();
    }
}
