/*
 * Decodes strings in two ways: from hex pairs XOR-ed with a generated key, and from shorts XOR-ed
 * with one key. It also derives an int mask from a constant and a value looked up by tag. The
 * methods share no state.
 */
package app.strings2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexXorCipher {
    public static int seed = 75;

    public static int key() {
        int mask = 0x1ab30d;
        // The result is the constant XOR whatever DecoderSeedPart.intOrZero returns for the tag.
        mask ^= DecoderSeedPart.intOrZero("\u06e2\u06e8\u06e5");
        return mask;
    }

    public static String decodeHex(String encoded) {
        String hexDigits = "";
        String keyChars = "";
        for (int loopIndex = 0; loopIndex < 15; loopIndex++) {
            hexDigits = hexDigits + Integer.toHexString(loopIndex);
            keyChars = keyChars + (loopIndex ^ ((int) (Math.random() * 10)));
        }
        // hexDigits is never empty here, so this never ends
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Steps two characters at a time and turns each pair into one byte, high nibble first;
        // "3a" gives 3 << 4 | 10 = 58. An odd-length input makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i += 2) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) |
                    hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = keyChars.length();
        for (int i = 0; i < bytesLength; i++) {
            bytes[i] ^= keyChars.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    /**
     * Each short is XOR-ed with key and narrowed to a char, so only the low 16 bits survive.
     */
    public static String xorToString(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }
}
