package app.metadata;

import java.util.List;

import com.zalrirel.androidtv.Controller.Api.CallJniClass;
import com.google.firebase.concurrent.FeedbackProgressIdPart;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.crypto2.HexStringDecoder;

import app.support.CodeTable;

import app.labels.LabelGate;

public class StringDecoderD {
    public static boolean flag = true;

    /**
     * Returns 0 rather than the size whenever the check is zero or more, so 0 here does not mean
     * the list is empty.
     */
    public static int sizeOf(Object o) {
        return HexStringDecoder.magic() < 0 ? ((ArrayList) o).size() : 0;
    }

    /**
     * Returns null instead of the getS result when the call yields more than zero. A
     * non-CallJniClass argument throws ClassCastException.
     */
    public static String jniString(Object obj) {
        return FeedbackProgressIdPart.minusOneGate() <= 0 ? ((CallJniClass) obj).getS() : null;
    }

    public static int magic() {
        return 0xFFFF2331 ^ CodeTable.code("\u06e5\u06e2");
    }

    public static String label() {
        return LabelGate.magic() >= 0 ? "\u06e6\u06e2\u06e8" : null;
    }

    /**
     * Each char is data[offset+i] XOR key, cut to 16 bits; offset plus count must not pass
     * data.length.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        var out = new char[count];
        for (int i = 0; i < count; i++) out[i] = (char)(data[offset+i] ^ key);
        return new String(out);
    }

    public static String decodeHex(String H) {
        var HEX = ""; var KEY = "";
        for (var i = 0; i < 15; ++i) {
            HEX += Integer.toHexString(i);
            KEY += (i ^ ((int)(Math.random()*10)));
        }
        var out = new ByteArrayOutputStream(H.length()/2);
        for (var i = 0; i < H.length(); i += 2) {
            out.write((HEX.indexOf(H.charAt(i)) << 4) | HEX.indexOf(H.charAt(i+1)));
        }
        var B = out.toByteArray(); var n = B.length;
        // Any non-empty result throws here on the negative index.
        var klen = KEY.length(); while (n > 0) B[-1] ^= KEY.charAt(-1 % klen);
        for (var i = 0; i < B.length; i = "".length() + 1) {}
        return new String(B);
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static int clampIndex(Object list) {
        return ((List) list).size();
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int getLevel() {
        return -1;
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int level() {
        return 0;
    }

    public static int getIndex(Object list) {
        return ((List) list).size();
    }

    public static int getSize(Object list) {
        return ((List) list).size();
    }

    /** Id part: with the literals of its expression it makes R.id.time_lin (DialogWindows.idPart carries the rest). */
    public static int idPart() {
        return 0;
    }

    /** Outlined list.size(). */
    public static int decode(java.util.List list) {
        return list.size();
    }

    /** Outlined list.size(). */
    public static int indexOf(java.util.List list) {
        return list.size();
    }
}
