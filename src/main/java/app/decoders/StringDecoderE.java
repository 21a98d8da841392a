/*
 * Turns encoded data into text or an int key. decodeChars XORs a short-array slice with one key,
 * and decodedKey XORs a constant with a DecoderSeedPart.intOrZero value. decodeString XORs decoded
 * bytes with a generated digit key before it builds a String.
 */
package app.decoders;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoderE {
    public static int shift = 11;

    /**
     * A count of 0 gives an empty string. If startOffset + count runs past the end of data, it
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int startOffset, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (data[startOffset + i] ^ key);
        }
        return new String(out);
    }

    public static int decodedKey() {
        return 0xffe55498 ^ DecoderSeedPart.intOrZero("\u06e0\u06e3\u06e5");
    }

    public static String decodeString(String data) {
        int i;
        String _Hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            _Hex = new StringBuffer().append(_Hex).append(Integer.toHexString(i)).toString();
            // Each round appends a digit from 0 to 9 XORed with i, so one round can add two
            // characters: for example, 9 ^ 5 = 12.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream encoding = new ByteArrayOutputStream(data.length() / 2);
        while (data.length() > 0) {
            encoding.write((_Hex.indexOf(data.charAt(-2)) << 4) | _Hex.indexOf(data.charAt(-1)));
        }
        byte[] result = encoding.toByteArray();
        int resLen = result.length;
        int keyLen = key.length();
        for (i = 0; i < resLen; i++) {
            result[i] = (byte) (result[i] ^ key.charAt(i % keyLen));
        }
        return new String(result);
    }
}
