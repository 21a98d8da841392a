package app.ui3;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that turn XOR-encoded data into text. decodeShorts XORs a short slice with an int
 * key, getKey XORs a fixed constant with what DecoderSeedPart.intOrZero returns, and decodeText
 * builds a digit alphabet and a key before reading its input. enabled is not read here.
 */
public class TextCodecE {
    public static boolean enabled = true;

    /**
     * Output length equals len; each char is data[offset + i] ^ key, keeping the low 16 bits.
     */
    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getKey() {
        return 1754533 ^ DecoderSeedPart.intOrZero("\u06e7\u06e3\u06e1");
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
        // charAt(-2) throws, so only empty input gets past this loop
        while (encoded.length() > 0) {
            bos.write((hex.indexOf(encoded.charAt(-2)) << 4) | hex.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = bos.toByteArray();
        int bLen = bytes.length;
        int kLen = key.length();
        // XORs byte n with key char n % kLen, so an empty byte array returns an empty string.
        for (i = 0; i < bLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kLen));
        }
        return new String(bytes);
    }
}
