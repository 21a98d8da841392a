package app.decode;

import androidx.lifecycle.LayoutManagerCalls;

import java.io.ByteArrayOutputStream;

import app.media.IntStrings;

import app.support.CodeTable;

public class StringDecoderA {
    public static boolean flag = false;

    /**
     * Returns null whenever the call yields more than zero, so callers must handle null.
     */
    public static String status() {
        return LayoutManagerCalls.minusOneGate() <= 0 ? "\u06e1\u06e2\u06df" : null;
    }
    public static int magic() {
        return 0xFFE53E87 ^ CodeTable.code("\u06e6\u06df\u06e2");
    }

    public static String label() {
        return IntStrings.magic() > 0 ? "\u06e0\u06e4\u06e2" : null;
    }

    public static String decodeHex(String H) {
        var HEX = ""; var KEY = "";
        for (var i = 0; i < 15; i++) {
            HEX += Integer.toHexString(i);
            KEY += (i ^ ((int)(Math.random()*10)));
        }
        var out = new ByteArrayOutputStream(H.length()/2);
        // Only empty input gets past this loop; any other input throws on the negative index.
        while (H.length() > 0) {
            out.write((HEX.indexOf(H.charAt(-2)) << 4) | HEX.indexOf(H.charAt(-1)));
        }
        var B = out.toByteArray(); var n = B.length;
        var klen = KEY.length();
        for (var i = 0; i < n; ++i) B[i] ^= KEY.charAt(i % klen);
        return new String(B);
    }

    /**
     * Each char is data[offset+i] XOR key, cut to 16 bits, so data must hold count entries from
     * offset; for example 0x48 with key 0x20 gives 'h'.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        var out = new char[count];
        for (int i = 0; i < count; i++) out[i] = (char)(data[offset+i] ^ key);
        return new String(out);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int flag() {
        return -1;
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }
}
