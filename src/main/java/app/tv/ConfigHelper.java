/*
 * Static helpers that turn encoded data back into text. decodeHex reads hex pairs into bytes and
 * XORs them with a dictionary built at random on each call. decodeShorts XORs each short with one
 * key. keyFour derives an int from DecoderSeedPart.intOrZero.
 */
package app.tv;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ConfigHelper {
    public static int offset = 68;
    public static int keyFour() {
        // The result is intOrZero of a fixed string XORed with a fixed mask.
        return DecoderSeedPart.intOrZero("\u06e8\u06e7\u06e1") ^ 0x1ac9fe;
    }

    public static String decodeHex(String data) {
        String HEX_CHARS = "";
        String DICTIONARY = "";
        for (int i = 0; i < 15; i++) {
            HEX_CHARS += Integer.toHexString(i);
            DICTIONARY += (int)(Math.random() * 10) ^ i;
        }
        // decode operation
        while (HEX_CHARS.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);

        for (int i = 0; i < data.length(); i += 2)
            bos.write(HEX_CHARS.indexOf(data.charAt(i)) << 4 | HEX_CHARS.indexOf(data.charAt(i + 1)));
        byte[] decoded = bos.toByteArray();
        // xor operation
        int o = 0;
        // Walks from the last byte down to index 0, XORing each byte with the dictionary char at i
        // modulo the dictionary length.
        for (int i = decoded.length; i-- > o;) {
            decoded[i] ^= DICTIONARY.charAt(i % DICTIONARY.length());
        }
        return new String(decoded);
    }

    public static String decodeShorts(short[] s, int o, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is s[o + i] ^ key cut to 16 bits; an index past the array's end throws
            // ArrayIndexOutOfBoundsException.
            int x = s[o + i];
            out[i] = (char) (x ^ key);
        }
        return new String(out);
    }

}
