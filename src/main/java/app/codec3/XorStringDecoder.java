/*
 * Converts encoded input into text and derives an int, keeping no shared state. decodeShorts XORs
 * each short of an array slice with a key passed in by the caller. decodeHexString turns pairs of
 * hex digits into bytes. getHash XORs a fixed constant with the result of
 * DecoderSeedPart.intOrZero. No method reads the public static key field.
 */
package app.codec3;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int key = -53;

    // XORs each short of the slice with key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Example: data {0x49, 0x48}, offset 0, length 2 and key 1 give chars 0x48 and 0x49,
            // which form the string "HI".
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }
    public static int getHash() {
        return 0xffe549c1 ^ DecoderSeedPart.intOrZero("\u06e3\u06e0\u06e0");
    }
    public static String decodeHexString(String str) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            key += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Each character pair becomes one byte, with the first digit as the high nibble: "4a"
        // gives (4 << 4) | 10 = 74.
        for (int i = 0; i < str.length(); i += 2) {
            int hi = table.indexOf(str.charAt(i));
            int lo = table.indexOf(str.charAt(i + 1));
            int b = ((hi & 0xFF) << 4) | (lo & 0xFF);
            baos.write(b);
        }
        int i = 0;
        byte[] xorBytes = baos.toByteArray();
        int keyIndex = xorBytes.length;
        int keyLength = key.length();
        // Index -1 throws for any non-empty input.
        while (keyIndex > 0) {
            xorBytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; i < xorBytes.length; i = "".length() + 1) {
        }
        return new String(xorBytes);
    }
}
