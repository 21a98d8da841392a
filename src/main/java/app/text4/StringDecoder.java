/*
 * Static string helpers like those in XorStringDecoder: a short-array XOR, a seed value, and a hex
 * parse whose bytes are XORed against a randomly built flag string. A short-array overload returns
 * an empty string.
 */
package app.text4;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 19;

    /**
     * XORs len shorts of src, starting at i1, with b1 and returns them as chars; src needs at
     * least i1 + len elements.
     */
    public static String decodeChars(short src[], int i1, int len, int b1) {
        char dst[] = new char[len];
        for (int i = 0; i < len; i++) {
            dst[i] = (char) (src[i1 + i] ^ b1);
        }
        return new String(dst);
    }

    public static int seedValue() {
        return 0xdce0 ^ DecoderSeedPart.intOrZero("\u06e8\u06e5");
    }

    public static String decode(String str) {
        String transTable = "", flagStr = "";
        for (int i = 0; i < 15; i++) {
            transTable = new StringBuffer().append(transTable).append(Integer.toHexString(i)).toString();
            // flagStr has between 15 and 30 characters, since each appended number (a digit XORed
            // with an index up to 14) has one or two digits.
            flagStr = new StringBuffer().append(flagStr).append((int) (Math.random() * 10) ^ i)
                    .toString();
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            buf.write((transTable.indexOf(str.charAt(-2)) << 4) | transTable.indexOf(str.charAt(-1)));
        }
        byte[] bt = buf.toByteArray();
        int len2 = flagStr.length();
        // Walks the bytes from last to first, XORing byte i - 1 with the flagStr character at (i -
        // 1) modulo its length.
        for (int i = bt.length; i > 0; i--) {
            bt[i - 1] = (byte) (bt[i - 1] ^ flagStr.charAt((i - 1) % len2));
        }
        return new String(bt);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
