/*
 * Static helpers: a flag-gated tag getter, a routine that parses hex digit pairs into bytes and
 * XORs every byte with a per-call digit string, a per-short XOR decoder, an int key built by XOR,
 * and two gate methods with fixed results.
 */
package app.storage3;

import app.features.FeatureFlags;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class HexDecoder {
    public static boolean enabled = true;
    public static String getFeatureTag() {
        // Returns the fixed tag when checkFeature() is zero or less and null otherwise, so callers
        // must handle null.
        return FeatureFlags.checkFeature() <= 0 ? "\u06e2\u06e3\u06df" : null;
    }

    public static String decode(String result) {
        String sbyte="";
        String shex="";
        for (int i=0;i <15;i++)
        {
            sbyte+= Integer.toHexString(i);
            shex+=(i^(int)((int) ((Math.random()*10))));
        }
        while (sbyte.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(result.length() / 2);
        for (int i = 0; i < result.length(); i += 2) {
            // "0c" gives 0<<4 | 12 = 12; an odd-length result throws at the last charAt(i + 1).
            baos.write((sbyte.indexOf(result.charAt(i)) << 4 | sbyte.indexOf(result.charAt(i + 1))));
        }
        byte[] bytesout = baos.toByteArray();
        // keylength is the whole byte count here, so every byte is XORed with shex, cycling by
        // index.
        int keylength=bytesout.length;
        int shexlength=shex.length();
        for (int i=0;i<keylength;i++)
        {
            bytesout[i]=(byte)(bytesout[i] ^ shex.charAt(i % shexlength)) ;
        }
        return new String(bytesout);
    }

    public static String decodeShorts(short[] arr, int pos, int len, int key) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            chars[i] = (char) (arr[pos + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The constant is XORed with StringDecoderB.decodeInt's result for the given string.
        return 0x1aab0d ^ StringDecoderB.decodeInt((Object) "\u06e0\u06e1\u06e8");
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int value() {
        return 1;
    }

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int level() {
        return 0;
    }
}
