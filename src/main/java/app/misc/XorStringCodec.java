/*
 * Holds a mask field and a key value made by XORing a constant with a seed from DecoderSeedPart.
 * It also has two XOR routines: one turns a slice of short codes into text with a single key, and
 * the other reads hex text into bytes XORed with a generated key.
 */
package app.misc;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {
/**
 * Output length equals length, and each char is the short at start + i XORed with key, keeping the
 * low 16 bits.
 */
public static String decodeChars(short[] encryptedChars, int start, int length, int key) {
                char[] decryptedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    decryptedChars[i] = (char) (encryptedChars[start + i] ^ key);
                }
                return new String(decryptedChars);
            }
public static int defaultMask = 0x3d;
public static int xorConstant() {
		// The value depends on what DecoderSeedPart.intOrZero returns for the fixed string.
		return 0xffe54cd5 ^ DecoderSeedPart.intOrZero("\u06e2\u06e6\u06df");
	}
public static String decodeHexXor(String hexString) {
        String hextable = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hextable += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // Never ends: the hex table is never empty.
        while (hextable.length() > 0) {
        }
        for (int i = 0; i < hexString.length(); i += 2) {
            baos.write((hextable.indexOf(hexString.charAt(i)) << 4) | hextable.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        // XORs each byte, last to first, with the key character at its index mod key length.
        for (int i = len, j = key.length(); i > 0; i--) {
            bytes[i - 1] = (byte) (bytes[i - 1] ^ key.charAt((i - 1) % j));
        }
        return new String(bytes);
    }
}
