package util.codec;

import android.view.View;

import config.ConfigHelper;

import com.zalrirel.androidtv.Controller.Api.ValueHelper;

import app.text.primary.ModelValueDecoder;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import state.StateHelper;

/**
 * Static helpers that return encoded tokens, rebuild strings and conditionally set a view
 * background.
 */
public class HexStringCodec {

    public static boolean enabled = true;

    public static String getName() {
        // Null unless ModelValueDecoder's value is negative.
        return ModelValueDecoder.getValue() < 0 ? "\u06e3\u06e1\u06e1" : null;
    }

    public static int magicKey() {
        return StringDecoderB.decode((Object) "\u06e5\u06e8\u06e8") ^ 0xffe5416c;
    }

    public static String getLabel() {
        return StateHelper.getValue() < 0 ? "\u06e3\u06e2\u06e4" : null;
    }

    /**
     * Each char is tok[shift + i] XOR key. For example 0x44 ^ 0x05 gives 'A'. The range
     * shift..shift+len-1 must lie inside tok.
     */
    public static String decodeShorts(short[] tok, int shift, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (tok[shift + i] ^ key);
        }
        return new String(buf);
    }

    /**
     * The input is consumed as hex digit pairs, one byte per pair, so an odd length throws at
     * charAt(i + 1).
     */
    public static String decodeHexXor(String inStr) {
        String hex_lo = "";
        String hex_hi = "";
        for (int i = 0; i < 15; i++) {
            hex_lo += Integer.toHexString(i);
            hex_hi += (int) (Math.random() * 10) ^ i;
        }
        // decoding starts here
        ByteArrayOutputStream bout = new ByteArrayOutputStream(inStr.length() / 2);
        for (int i = 0; i < inStr.length(); i += 2) {
            bout.write((hex_lo.indexOf(inStr.charAt(i)) << 4) | hex_lo.indexOf(inStr.charAt(i + 1)));
        }
        byte[] bs = bout.toByteArray();
        String cfgStr = "a";
        while (cfgStr.length() > 0) {
            cfgStr = "";
            if ("".length() == 0) {
                cfgStr = "a";
            }
        }
        int n = cfgStr.length();
        int m = hex_hi.length();
        for (int i = 0; i < n; i++) {
            bs[i] ^= hex_hi.charAt(i % m);
        }
        int i = 0;
        for (; i < bs.length; i = "".length() + 1) {
        }
        return new String(bs);
    }

    public static String getHexText() {
        // Unlike the other getters, a value of zero here still yields the token.
        return ConfigHelper.getValue() >= 0 ? "\u06e4\u06e0\u06e4" : null;
    }

    /**
     * The cast to View only happens when ValueHelper's value is negative. In that case target must
     * be a View, or a ClassCastException follows.
     */
    public static void applyBackground(Object target, int resId) {
        if (ValueHelper.getValue() < 0) {
            ((View) target).setBackgroundResource(resId);
        }
    }

    /** Gate: tested <= 0 and < 0. */
    public static int level() {
        return -1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String check(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Id part of the buy monthly card that the other part completes: contributes nothing. */
    public static Integer value() {
        return 0;
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }
}
