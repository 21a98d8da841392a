/*
 * Static XOR helpers. A slice of short codes becomes text by XOR with one key, and a mask value
 * comes from a constant XORed with a seed from DecoderSeedPart. A hex routine parses pairs of hex
 * characters into bytes before an XOR pass. The methods do not call one another.
 */
package model.loader;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexKeyDecoder {
public static int decoderLimit = 10;

            /**
             * A slice outside the array throws ArrayIndexOutOfBoundsException, and zero length
             * yields the empty string.
             */
            public static String decodeChars(short[] encryptedChars, int start, int length, int key) {
                char[] decryptedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    decryptedChars[i] = (char) (encryptedChars[start + i] ^ key);
                }
                return new String(decryptedChars);
            }

            public static int maskValue() {
                // The value depends on what DecoderSeedPart.intOrZero returns for the fixed
                // string.
                return 0xffe53e65 ^ DecoderSeedPart.intOrZero("\u06e6\u06e3\u06e3");
            }

            public static String decodeHexXor(String hexString) {
                int index = 0;
                String hextable = "";
                String key = "";
                for (int i = 0; i < 15; i++) {
                    hextable += Integer.toHexString(i);
                    key += (int) (Math.random() * 10) ^ i;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
                // Each pair of characters makes one byte: the first character's place in the table
                // is the high nibble and the second's the low nibble, so "1a" gives 0x1A. An
                // odd-length input throws StringIndexOutOfBoundsException on the last pair.
                for (int i = 0; i < hexString.length(); i += 2) {
                    baos.write((hextable.indexOf(hexString.charAt(i)) << 4) | hextable.indexOf(hexString.charAt(i + 1)));
                }
                byte[] bytes = baos.toByteArray();
                int len = bytes.length;
                int j = key.length();
                // Fails with an index exception as soon as there is at least one byte.
                while (len > 0) {
                    bytes[-1] ^= key.charAt(-1 % j);
                }
                for (; index < bytes.length; index = "".length() + 1) {
                }
                return new String(bytes);
            }
}
