/*
 * Turns encoded data into text or an int key. decodeChars XORs a short-array slice with one mask,
 * decodedKey XORs a constant with a DecoderSeedPart.intOrZero value, and decodeString reads pairs
 * of hex digits into bytes before building a String. The methods share no state.
 */
package app.decoders.second;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoderH {
    public static boolean loaded;

    /**
     * Needs offset + count within data. With mask 0x20, the short 0x6e becomes 0x4e, which is 'N'.
     */
    public static String decodeChars(short[] data, int offset, int count, int mask) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static int decodedKey() {
        return 0xffe54cd2 ^ DecoderSeedPart.intOrZero("\u06e2\u06e7\u06e3");
    }

    public static String decodeString(String data) {
        int i;
        String _Hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            _Hex = new StringBuffer().append(_Hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream encoding = new ByteArrayOutputStream(data.length() / 2);
        for (i = 0; i < data.length(); i += 2) {
            // Two digits make one byte: "3b" gives 3 << 4 | 11 = 59. An odd-length input throws on
            // charAt(i + 1).
            encoding.write((_Hex.indexOf(data.charAt(i)) << 4) | _Hex.indexOf(data.charAt(i + 1)));
        }
        byte[] result = encoding.toByteArray();
        int resLen = result.length;
        int keyLen = key.length();
        while (resLen > 0) {
            result[-1] ^= key.charAt(-1 % keyLen);
        }
        for (i = 0; i < result.length; i = "".length() + 1) {
        }
        return new String(result);
    }
}
