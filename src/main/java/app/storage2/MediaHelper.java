package app.storage2;

import app.support.StringDecoderB;

import app.util2.ViewHelper;

import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

public class MediaHelper {
    public static int offset = -32;

    /**
     * Same XOR transform as the other helpers: each short from start is XORed with key, and start
     * + length must stay within the array.
     */
    public static String decodeShorts(short[] shorts, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Returns the external images collection only while ViewHelper.value() is zero or negative,
     * and null otherwise.
     */
    public static Uri getContentUri() {
        return ViewHelper.value() <= 0 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : null;
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String _decodeString(String input) {
        StringBuffer hexString = new StringBuffer();
        StringBuffer keyString = new StringBuffer();
        for (int n = 0; n < 15; n++) {
            hexString.append(Integer.toHexString(n));
            // Key digits are random per call, so XORing with them gives different bytes on each
            // run.
            keyString.append((int) (Math.random() * 10) ^ n);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // The input is read two characters per byte, so it needs an even length.
        for (int i = 0; i < input.length(); i += 2) {
            int a = hexString.indexOf(String.valueOf(input.charAt(i)));
            int b = hexString.indexOf(String.valueOf(input.charAt(i + 1)));
            bos.write((a << 4) | b);
        }
        byte[] bytes = bos.toByteArray();
        int keyLen = bytes.length;
        int charKeyLen = keyString.length();
        while (keyLen > 0) {
            bytes[-1] ^= keyString.charAt(-1 % charKeyLen);
        }
        int i = 0;
        for (; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getKey() {
        return 0x1ac599 ^ StringDecoderB.hashOf((Object) "\u06e7\u06e5\u06e1");
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int mask() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }
}
