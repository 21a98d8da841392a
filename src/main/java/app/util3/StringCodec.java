/*
 * Decodes strings by XOR: decodeShorts XORs shorts with one key, decodeHex parses hex then XORs
 * with a per-call digit string, and computeKey masks a DecoderSeedPart value.
 */
package app.util3;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static boolean enabled = true;

    /**
     * xor applies to every char alike; e.g. shorts {0x73, 0x74} with xor 0x10, offset 0 and len 2
     * give "cd".
     */
    public static String decodeShorts(short[] shorts, int offset, int len, int xor) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xor);
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        String keys = "";
        String result = keys;
        // Fifteen passes give keys the digits 0 through e; result's digits depend on Math.random,
        // so the mask changes between calls.
        for (int i = 0; i < 15; i++) {
            keys = keys + Integer.toHexString(i);
            result = result + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        // charAt(-2) throws for any non-empty input
        while (hex.length() > 0) {
            byteArrayOutputStream.write((keys.indexOf(hex.charAt(-2)) << 4) | keys.indexOf(hex.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = result.length();
        for (int i2 = 0; i2 < length; i2++) {
            byteArray[i2] = (byte) (byteArray[i2] ^ result.charAt(i2 % length2));
        }
        return new String(byteArray);
    }

    public static int computeKey() {
        return DecoderSeedPart.intOrZero("\u06e4\u06e7\u06e8") ^ 0x1abaf2;
    }
}
