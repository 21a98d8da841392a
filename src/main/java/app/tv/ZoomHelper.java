/*
 * Static helpers that rebuild strings: decodeHex turns hex pairs into bytes and XORs them with a
 * dictionary built at random on each call, and decodeShorts XORs each short with a key. keyOne
 * derives an int from DecoderSeedPart.intOrZero, and enabled is a public switch set to true.
 */
package app.tv;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ZoomHelper {
   public static boolean enabled = true;
    public static String decodeHex(String data) {
        int index = 0;
        String HEX_CHARS = "";
        String DICTIONARY = "";
        for (int i = 0; i < 15; i++) {
            // HEX_CHARS holds the digits 0 to e. DICTIONARY takes a random value XOR i per step as
            // decimal text, so it differs on each call.
            HEX_CHARS += Integer.toHexString(i);
            DICTIONARY += (int)(Math.random() * 10) ^ i;
        }
        // decode operation
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // Each pair of characters becomes one byte: the high digit shifted left four bits, OR the
        // low one.
        for (int i = 0; i < data.length(); i += 2)
            bos.write(HEX_CHARS.indexOf(data.charAt(i)) << 4 | HEX_CHARS.indexOf(data.charAt(i + 1)));
        byte[] decoded = bos.toByteArray();
        // xor operation
        int length = decoded.length;
        int dictLength = DICTIONARY.length();
        while (length > 0) {
            decoded[-1] ^= DICTIONARY.charAt(-1 % dictLength);
        }
        for (; index < decoded.length; index = "".length() + 1) {
        }
        return new String(decoded);
    }
    public static int keyOne() {
        // The result is intOrZero of a fixed string XORed with a fixed mask.
        return DecoderSeedPart.intOrZero("\u06e2\u06e8\u06e1") ^ 0xffe54cb2;
    }

    public static String decodeShorts(short[] s, int o, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Example: short 0x0047 with key 6 gives 0x41, 'A'. The offset o and length len select
            // the slice.
            int x = s[o + i];
            out[i] = (char) (x ^ key);
        }
        return new String(out);
    }

}
