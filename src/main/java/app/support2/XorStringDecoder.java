/*
 * Static string helpers. They XOR short arrays into chars, and they parse hex-character pairs into
 * bytes that are then XORed against a flag string built from random digits. A seed comes from a
 * constant combined with a value from DecoderSeedPart, and getKey returns zero.
 */
package app.support2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int seed = -28;

    /**
     * Each output char is src[i1 + i] XOR b1; src must hold at least i1 + len elements.
     */
    public static String decodeChars(short src[], int i1, int len, int b1) {
        char dst[] = new char[len];
        for (int i = 0; i < len; i++) {
            dst[i] = (char) (src[i1 + i] ^ b1);
        }
        return new String(dst);
    }

    public static int seedHash() {
        return 0x1ab31e ^ DecoderSeedPart.intOrZero("\u06e2\u06e6\u06e4");
    }

    public static String decode(String str) {
        String transTable = "", flagStr = "";
        for (int i = 0; i < 15; i++) {
            transTable = new StringBuffer().append(transTable).append(Integer.toHexString(i)).toString();
            // Appends a random digit XORed with each index from 0 to 14, so flagStr differs from
            // call to call.
            flagStr = new StringBuffer().append(flagStr).append((int) (Math.random() * 10) ^ i)
                    .toString();
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Packs each two-character pair into one byte, the first character's table position as
            // the high four bits and the second's as the low four.
            buf.write((transTable.indexOf(str.charAt(i)) << 4) | transTable.indexOf(str.charAt(i + 1)));
        }
        byte[] bt = buf.toByteArray();
        String s1 = "a";
        while (s1.length() > 0) {
            s1 = "";
            if ("".length() == 0) {
                s1 = "a";
            }
        }
        int len2 = flagStr.length();
        for (int i = s1.length(); i > 0; i--) {
            // Works backward over the first s1.length() bytes, XORing each with the flagStr
            // character at the same index modulo flagStr's length.
            bt[i - 1] = (byte) (bt[i - 1] ^ flagStr.charAt((i - 1) % len2));
        }
        for (int i = 0; i < bt.length; i = "".length() + 1) {
        }
        return new String(bt);
    }

    /** Gate of DataUtils.keyOrNull (tested >= 0). */
    public static int getKey() {
        return 0;
    }
}
