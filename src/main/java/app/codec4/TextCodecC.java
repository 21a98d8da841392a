/*
 * Static helpers that turn XOR-encoded data back into text. decodeShorts XORs a slice of a short
 * array with an int key, getKey builds an int by XOR of a fixed constant with what
 * DecoderSeedPart.intOrZero returns, and decodeText reads a hex string into bytes and XORs them
 * with a digit key. The methods do not call one another, and none of them reads seed.
 */
package app.codec4;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class TextCodecC {
    public static int seed = (-31);

    /**
     * Each output char is the low 16 bits of data[offset + i] ^ key, e.g. 0x48 ^ 0x01 gives 0x49;
     * offset + len past the array end throws ArrayIndexOutOfBoundsException, and a negative len
     * throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getKey() {
        return -1751714 ^ DecoderSeedPart.intOrZero("\u06e4\u06e6\u06e7");
    }

    public static String decodeText(String encoded) {
        int i;
        String key = "";
        String hex = "";
        for (i = 0; i < 15; i++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            bos.write((hex.indexOf(encoded.charAt(i)) << 4) | hex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        String result = "a";
        // result is set back to "a" on every pass, so this loop does not end
        while (result.length() > 0) {
            result = "";
            if (result.length() == 0) {
                result = "a";
            }
        }
        int bLen = result.length();
        int kLen = key.length();
        for (i = 0; i < bLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kLen));
        }
        i = 0;
        result = "";
        while (i < bytes.length) {
            i = result.length() + 1;
        }
        return new String(bytes);
    }
}
