/*
 * Static helpers that rebuild strings from XOR-coded short arrays or from hex text, plus a method
 * that returns an integer code derived from StringDecoderB.hash.
 */
package app.crypto2;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class CodecStrings {

    public static int seed = 62;

    /**
     * Each output char is data[start+i] XOR key, cut to 16 bits; for example, key 5 turns {70, 71}
     * into "CB", and len 0 gives an empty string.
     */
    public static String decodeChars(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeCode() {
        return 0xdb80 ^ StringDecoderB.hash((Object) "\u06df\u06e0");
    }

    public static String decodeHexXor(String hexStr) {
        String chars = "";
        String xorKey = "";
        // Builds chars as the hex digits 0 through e, and builds a key of decimal digits that
        // differs on each call.
        for (int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            xorKey += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        // 下标为负：输入非空时在此抛出 StringIndexOutOfBoundsException
        while (hexStr.length() - 0 > 0) {
            int index = (chars.indexOf(hexStr.charAt(-2)) << 4) | chars.indexOf(hexStr.charAt(-1));
            out.write(index);
        }
        byte[] bytes = out.toByteArray();
        for (int i = 0, len = bytes.length; i < len; i++) {
            bytes[i] ^= xorKey.charAt(i % xorKey.length());
        }
        return new String(bytes);
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int value() {
        return 1;
    }
}
