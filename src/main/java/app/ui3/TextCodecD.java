package app.ui3;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that turn XOR-encoded data into text. decodeShorts XORs a short slice with an int
 * key, getKey XORs a fixed constant with what DecoderSeedPart.intOrZero returns, and decodeText
 * parses a hex string and XORs the bytes with a random digit key. isSafe is not read here.
 */
public class TextCodecD {
    public static boolean isSafe = true;

    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getKey() {
        return -1746814 ^ DecoderSeedPart.intOrZero("\u06df\u06e0\u06e4");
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
        // Reads the hex two chars per byte, high nibble first: "1f" has no 'f' in hex, so it
        // becomes 1 << 4 | -1, which writes 0xFF. An odd-length input throws at charAt(i + 1).
        for (i = 0; i < encoded.length(); i += 2) {
            bos.write((hex.indexOf(encoded.charAt(i)) << 4) | hex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int bLen = bytes.length;
        int kLen = key.length();
        // XORs byte n with key char n % kLen; kLen is at least 15, so the modulo never divides by
        // zero.
        for (i = 0; i < bLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kLen));
        }
        i = 0;
        String p = "";
        // i stays at 1, so this only ends for at most one byte
        while (i < bytes.length) {
            i = p.length() + 1;
        }
        return new String(bytes);
    }
}
