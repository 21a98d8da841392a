/*
 * Offers static string helpers. decodeString reads the input two hex digits at a time into bytes,
 * XORs those bytes with a keystream and builds a String from the result. decodeShorts XORs each
 * short in a slice with one value to produce chars. bitMask combines a constant with
 * DecoderSeedPart.intOrZero.
 */
package app.cache;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ResourceDecoder {
    public static boolean active;
    // Hex-decodes the input and XORs the bytes with a random keystream.
    public static String decodeString(String encoded) {
        String localeHex = "";
        String keystream = "";
        // Builds the digit alphabet from 0 to e; a digit's position in it serves as its nibble
        // value.
        for (int i = 0; i < 15; i++) {
            localeHex = localeHex + Integer.toHexString(i);
            keystream = keystream + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // The high digit is shifted left by four and ORed with the low digit; for example, the
            // pair "4a" gives 4<<4 | 10 = 74.
            buffer.write(localeHex.indexOf(encoded.charAt(i)) << 4 |
                    localeHex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] output = buffer.toByteArray();
        int output_length = output.length;
        int keystream_length = keystream.length();
        for (int i = 0; i < output_length; i++) {
            // The keystream index wraps by modulo, so input longer than the keystream reuses it
            // from the start.
            output[i] = (byte) (output[i] ^ keystream.charAt(i % keystream_length));
        }
        for (int i = 0; i < output.length; i = "".length() + 1) {
        }
        return new String(output);
    }
    public static int bitMask() { return 0xffe554d3 ^ DecoderSeedPart.intOrZero("\u06e0\u06e1\u06e5"); }
    public static String decodeShorts(short[] s, int off, int len, int xorByte) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // off + len must not exceed s.length; for example, with xorByte 1, the short 0x49
            // becomes 0x48, which is 'H'.
            chars[i] = (char) (s[off + i] ^ xorByte);
        }
        return new String(chars);
    }


}
