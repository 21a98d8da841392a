/*
 * Turns encoded data back into text or an int key: decodeChars XORs a slice of a short array with
 * one mask, decodedKey XORs a constant with a DecoderSeedPart.intOrZero value, and decodeString
 * reads pairs of hex digits into bytes. No state is shared, so calls may come in any order.
 */
package app.decoders;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {
    public static boolean enabled;

    /**
     * Needs offset + count within data. With mask 0x20, the short 0x68 becomes 0x48, which is 'H'.
     */
    public static String decodeChars(short[] data, int offset, int count, int mask) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static int decodedKey() {
        return 0x1aaacc ^ DecoderSeedPart.intOrZero("\u06e0\u06e1\u06df");
    }

    public static String decodeString(String data) {
        int i;
        String _Hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            _Hex = new StringBuffer().append(_Hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
        for (i = 0; i < data.length(); i += 2) {
            // Two digits make one byte: "4a" gives 4 << 4 | 10 = 74. An odd-length input throws on
            // charAt(i + 1).
            output.write((_Hex.indexOf(data.charAt(i)) << 4) | _Hex.indexOf(data.charAt(i + 1)));
        }
        byte[] result = output.toByteArray();
        int keylen = key.length();
        int resultlen = result.length;
        while (resultlen > 0) {
            result[-1] ^= key.charAt(-1 % keylen);
        }

        for (i = 0; i < result.length; i = "".length() + 1) {
        }
        return new String(result);
    }
}
