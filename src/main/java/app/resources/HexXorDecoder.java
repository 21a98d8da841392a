/*
 * Reverses XOR-based encodings into strings: decodeChars XORs a slice of shorts with one seed, and
 * decodeHex parses pairs of hex digits into bytes, then XORs each byte with a key string repeated
 * by position before building a String in the platform default charset. The mask field and
 * computeMask feed neither decoder.
 */
package app.resources;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int mask = -61;

    public static String decodeChars(short[] encoded, int offset, int length, int seed) {
        char[] result = new char[length];
        // Requires offset + length <= encoded.length; the cast keeps only the low 16 bits of the
        // int XOR, so 0x0141 ^ 0x0100 yields the char 0x0041.
        for (int i = 0; i < length; i++)
            result[i] = (char) (encoded[offset + i] ^ seed);
        return new String(result);
    }

    public static int computeMask() {
        return DecoderSeedPart.intOrZero("\u06e2\u06e8\u06e1") ^ 0xffe54c8f;
    }

    public static String decodeHex(String s) {
        final int xorKey = 15;

        String hexCharacters = "";
        String xorStr = "";

        for (int i = 0; i < xorKey; i++) {
            hexCharacters += Integer.toHexString(i);
            xorStr += ((int) (Math.random() * 10)) ^ i;
        }

        //convert string to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);

        for (int i = 0; i < s.length(); i += 2) {
            // Each pass reads two characters, high nibble then low, so "4a" writes (4 << 4) | 10 =
            // 74; an odd-length input throws at charAt(i + 1).
            int hexValH = hexCharacters.indexOf(s.charAt(i));
            int hexValL = hexCharacters.indexOf(s.charAt(i + 1));

            bos.write((hexValH << 4) | hexValL);
        }

        //xor each byte with char from string, cycling
        byte[] xor = bos.toByteArray();
        int xorLen = xorStr.length();
        int xorPos = 0;

        for (byte b : xor) {
            xor[xorPos] ^= xorStr.charAt(xorPos % xorLen);
            xorPos++;
        }

        // index is reset to 1 on every pass, so this only ends for fewer than two bytes
        int index = 0;
        for (; index < xor.length; index = "".length() + 1) {}

        return new String(xor);
    }
}
