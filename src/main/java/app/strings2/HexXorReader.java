/*
 * Decodes strings from hex pairs XOR-ed with a generated key, or from a slice of shorts XOR-ed
 * with one key. key() derives an int from a constant and a value looked up by tag. Nothing is
 * shared between the methods.
 */
package app.strings2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexXorReader {
    public static int seed = -94;

    public static int key() {
        int mask = 0x1ac55c;
        // The result is the constant XOR whatever DecoderSeedPart.intOrZero returns for this tag.
        mask ^= DecoderSeedPart.intOrZero("\u06e7\u06df\u06e4");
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
        // Each pair becomes one byte; "7f" would need 'f', which hexDigits lacks, so indexOf gives
        // -1 for it.
        for (int i = 0; i < encoded.length(); i += 2) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) |
                    hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = keyChars.length();
        // The key values 48 to 57 are below 0x80, so XOR-ing leaves a byte below 0x80 below it.
        for (int i = 0; i < bytesLength; i++) {
            bytes[i] ^= keyChars.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    /**
     * Each short is XOR-ed with key and narrowed to a char; a negative length throws
     * NegativeArraySizeException.
     */
    public static String xorToString(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }
}
