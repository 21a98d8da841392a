package strings;

import app.ui.adapter.MovieAdapter;

import androidx.core.graphics.BrowseCardIdParts;


import listener.ItemClickListener;

import java.io.ByteArrayOutputStream;

import support.CodeDeriver;

import progress.ProgressCompare;

/**
 * Utility class for decoding obfuscated/encoded strings.
 */
public class StringDecoderC {
    public static boolean enabled = true;

    /**
     * XORs {@code length} values of {@code data}, starting at {@code offset},
     * with {@code key} and returns them as a String.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Each char is the low 16 bits of data[offset + x] XOR key, so 0x0041 ^ 0x0020 gives
        // 0x0061. A negative length or a range past data throws.
        char[] chars = new char[length];
        for (int x = 0; x < length; x++) { chars[x] = (char)(data[offset + x] ^ key); }
        return new String(chars);
    }

    /**
     * Converts the hex string to bytes and XORs them with a string of random
     * digits. Any non-empty input fails; an empty one gives an empty String.
     */
    public static String decodeHex(String hexString) {
        String hexCharString = "", randomString = "";
        // The alphabet runs "0" to "e". Random digits XOR x may add two characters each, so
        // randLen is at least 15.
        for (int x = 0; x < 15; x++) {
            hexCharString =
                hexCharString + Integer.toHexString(x);
            randomString =
                randomString + ((int)(Math.random() * 10) ^ x);
        }

        // Convert hex string into bytes; reads at negative indexes
        ByteArrayOutputStream baos = new ByteArrayOutputStream(
            hexString.length() / 2
        );
        while (hexString.length() > 0) {
            baos.write(
                (hexCharString.indexOf(hexString.charAt(-2)) << 4) |
                (hexCharString.indexOf(hexString.charAt(-1)))
            );
        }
        byte[] buf = baos.toByteArray();

        // Apply random String to the hex bytes
        int bufLen = buf.length;
        int randLen = randomString.length();
        // Byte x uses randomString at x % randLen, so the key wraps for longer buffers.
        for (int x = 0; x < bufLen; x++) {
            buf[x] ^= randomString.charAt(x % randLen);
        }
        return new String(buf);
    }

    /**
     * Returns the fixed three-character label only when compare() is zero or below. Otherwise it
     * returns null, which callers must handle.
     */
    public static String pickLabel() {
        if (ProgressCompare.compare() <= 0) return
            "\u06E4\u06E4" +
            "\u06E8";
        return null;
    }

    /**
     * Passes the listener to the item when the probe value is negative.
     */
    public static void Map_get(Object m, Object k) {
        if (BrowseCardIdParts.minusOneGate() < 0)
            ((MovieAdapter)m).setPageLoader((ItemClickListener)k);
    }

    /**
     * The result is the constant XOR CodeDeriver.derive applied to the three-character key.
     */
    public static int computeToken() {
        return 0xffe539c9 ^
               CodeDeriver.derive((Object)(
                   "\u06E7" +
                   "\u06E7" +
                   "\u06E0"
               ));
    }

    /** The listener hears of last-row cards taking focus. */
    public static void bind(Object adapter, Object listener) {
        ((MovieAdapter) adapter).setPageLoader((listener.ItemClickListener) listener);
    }

    /** The listener hears of last-row cards taking focus. */
    public static void setItemListener(Object adapter, Object listener) {
        ((MovieAdapter) adapter).setPageLoader((listener.ItemClickListener) listener);
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int sign() {
        return -1;
    }

    /** Gate (app.support.StringDecoderC tests <= 0): 0 keeps it on its ordinary path. */
    public static int value() {
        return 0;
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }
}
