/*
 * Provides the same static helpers as the other decoder classes. decodeString reads hex pairs into
 * a byte buffer, decodeShorts XORs a slice of shorts into chars, and mask combines a fixed
 * constant with DecoderSeedPart.intOrZero. The enabled flag starts true, and no member in this
 * class reads it.
 */
package app.strings;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ImageDecoder {
    public static boolean enabled = true;
    // Hex-decodes the input; the marker loop below never ends because the marker is always reset.
    public static String decodeString(String encoded) {
        String localeHex = "";
        String keystream = "";
        for (int i = 0; i < 15; i++) {
            localeHex = localeHex + Integer.toHexString(i);
            keystream = keystream + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters becomes one byte, so the input needs an even length; charAt(i +
        // 1) throws on a trailing odd character.
        for (int i = 0; i < encoded.length(); i += 2) {
            buffer.write(localeHex.indexOf(encoded.charAt(i)) << 4 |
                    localeHex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] output = buffer.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keystream_length = keystream.length();
        for (int i = 0; i < length; i++) {
            output[i] = (byte) (output[i] ^ keystream.charAt(i % keystream_length));
        }
        for (int i = 0; i < output.length; i = "".length() + 1) {
        }
        return new String(output);
    }
    public static int mask() { return 0xffe54555 ^ DecoderSeedPart.intOrZero("\u06e4\u06e6\u06e4"); }
    /**
     * Reads s from off up to off + len - 1, and each char is the short XORed with xorByte.
     */
    public static String decodeShorts(short[] s, int off, int len, int xorByte) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (s[off + i] ^ xorByte);
        }
        return new String(chars);
    }



}
