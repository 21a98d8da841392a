/*
 * Collects static helpers: a hex-to-byte decoder whose bytes are XORed with a random key string
 * built on each call, a key value built by XOR with a fixed constant, two token getters gated on
 * other classes' values, a short-slice XOR decoder, and fixed gate values.
 */
package util.codec;

import app.ui.adapter.MovieAdapter;

import app.text.TextDecoder;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import compare.CardCompare;

public class XorStringCodec {

    public static boolean enabled = true;

    public static String decodeBytes(String inStr) {
        String hex_lo = "";
        String hex_hi = "";
        for (int i = 0; i < 15; i++) {
            hex_lo += Integer.toHexString(i);
            // hex_hi is rebuilt from Math.random on every call, so the XOR key string differs
            // between calls.
            hex_hi += (int) (Math.random() * 10) ^ i;
        }
        int i = "".length();
        // decoding starts here
        ByteArrayOutputStream bout = new ByteArrayOutputStream(inStr.length() / 2);
        while (inStr.length() > 0) {
            bout.write((hex_lo.indexOf(inStr.charAt(-2)) << 4) | hex_lo.indexOf(inStr.charAt(-1)));
        }
        byte[] bs = bout.toByteArray();
        int n = bs.length;
        int m = hex_hi.length();
        // Every decoded byte is XORed with the hex_hi character at i modulo its length.
        for (i = 0; i < n; i += "".length() + 1) {
            bs[i] ^= hex_hi.charAt(i % m);
        }
        return new String(bs);
    }

    public static int magicKey() {
        // Returns StringDecoderB.decode of a fixed token, XORed with a fixed constant.
        return StringDecoderB.decode((Object) "\u06e6\u06e2\u06e1") ^ 0x1ac19e;
    }

    public static String getText() {
        // Returns the fixed token only while TextDecoder.getValue() is positive, else null.
        return TextDecoder.getValue() > 0 ? "\u06e8\u06e0\u06e1" : null;
    }

    public static String getLabel() {
        // Returns the token when CardCompare.getValue() is zero or below, else null.
        return CardCompare.getValue() <= 0 ? "\u06e7\u06e8\u06e1" : null;
    }

    /**
     * Builds len chars from tok[shift] onward, each being the short XOR key truncated to 16 bits.
     */
    public static String decodeShorts(short[] tok, int shift, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (tok[shift + i] ^ key);
        }
        return new String(buf);
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** The listener hears of last-row cards taking focus. */
    public static void setListener(Object adapter, Object listener) {
        ((MovieAdapter) adapter).setPageLoader((listener.ItemClickListener) listener);
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int query() {
        return 1;
    }
}
