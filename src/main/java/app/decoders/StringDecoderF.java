/*
 * Turns encoded data into text or an int key. decodeChars XORs a short-array slice with one key,
 * and decodedKey XORs a constant with a DecoderSeedPart.intOrZero value. decodeString reads
 * hex-digit pairs into bytes, XORs them with a cycled digit key and builds a String. The methods
 * share no state.
 */
package app.decoders;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoderF {
    public static int bias = -31;

    /**
     * Needs offset + count within data, and a count of 0 returns an empty string.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] res = new char[count];
        for (int i = 0; i < count; i++) {
            res[i] = (char) (data[offset + i] ^ key);
        }
        return new String(res);
    }

    public static int decodedKey() {
        return 0xffe54db0 ^ DecoderSeedPart.intOrZero("\u06e2\u06df\u06e4");
    }

    public static String decodeString(String data) {
        int i;
        String _Hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            _Hex = new StringBuffer().append(_Hex).append(Integer.toHexString(i)).toString();
            // The key text comes from Math.random(), so it differs from one call to the next.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
        for (i = 0; i < data.length(); i += 2) {
            output.write((_Hex.indexOf(data.charAt(i)) << 4) | _Hex.indexOf(data.charAt(i + 1)));
        }
        byte[] result = output.toByteArray();
        int resLen = result.length;
        int keyLen = key.length();
        for (i = 0; i < resLen; i++) {
            // The key index wraps through i % keyLen, so a key shorter than the data is reused
            // from its start.
            result[i] = (byte) (result[i] ^ key.charAt(i % keyLen));
        }
        for (i = 0; i < result.length; i = "".length() + 1) {
        }
        return new String(result);
    }
}
