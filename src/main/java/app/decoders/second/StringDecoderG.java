/*
 * Turns encoded data into text or an int key. decodeChars XORs a short-array slice with one mask,
 * decodedKey XORs a constant with a DecoderSeedPart.intOrZero value, and decodeString XORs decoded
 * bytes with a generated digit key.
 */
package app.decoders.second;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoderG {
    public static boolean visible;

    /**
     * With mask 0x20, the short 0x61 becomes 0x41, which is 'A'. A count of 0 returns an empty
     * string.
     */
    public static String decodeChars(short[] data, int offset, int count, int mask) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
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
        while (data.length() > 0) {
            output.write((_Hex.indexOf(data.charAt(-2)) << 4) | _Hex.indexOf(data.charAt(-1)));
        }
        byte[] result = output.toByteArray();
        int resLen = result.length;
        int keyLen = key.length();
        for (i = 0; i < resLen; i++) {
            // Byte i uses key.charAt(i % keyLen), so the key repeats over longer data.
            result[i] = (byte) (result[i] ^ key.charAt(i % keyLen));
        }
        return new String(result);
    }

    public static int decodedKey() {
        return 0x1ac90e ^ DecoderSeedPart.intOrZero("\u06e8\u06e3\u06e1");
    }
}
