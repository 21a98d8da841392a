/*
 * Static text helpers. computeKey mixes a constant with a DecoderSeedPart value, and decodeChars
 * XORs part of a short array into characters. decodeString turns pairs of hex digits into bytes
 * and XORs them with a key of random digits built fresh on each call.
 */
package app.text2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class TextDecoder {

    public static boolean enabled = true;

    public static int computeKey() {
        // The result depends on the value DecoderSeedPart.intOrZero returns for the given text.
        return 0xffe53615 ^ DecoderSeedPart.intOrZero("\u06e8\u06e8\u06e1");
    }

    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps 16 bits, so 0x31 with key 0x01 gives 0x30, the digit 0.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String encodedString) {
        // Build the hex digit table and a random key
        String hexStringMapping = "";
        String hashMapping = "";
        for(int i = 0; i < 15; i++)
        {
            hexStringMapping += Integer.toHexString(i);
            // Random digits XORed with i give 0 to 15, so the key grows by one or two characters
            // each step.
            hashMapping += (int)(Math.random()*10) ^ i;
        }
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(encodedString.length()/2);

        // Convert strings to byte array
        for(int i = 0; i < encodedString.length(); i += 2)
            byteOut.write(hexStringMapping.indexOf(encodedString.charAt(i)) << 4
                    | hexStringMapping.indexOf(encodedString.charAt(i+1)));
        // Each pair gives the high nibble index shifted by 4, ORed with the low nibble index; "4a"
        // becomes 74. An odd-length input throws at charAt(i+1).
        byte[] data = byteOut.toByteArray();

        // Decode string
        for(int i = 0, l=data.length, hl=hashMapping.length(); i < l; i++) {
            // The key repeats with period hl, and each byte is XORed with a char code from 48 to
            // 57.
            data[i] ^= hashMapping.charAt(i % hl);
        }

        // Never ends once the result holds two or more bytes
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        // The bytes are read with the platform default charset.
        return new String(data);
    }
}
