/*
 * Static text helpers. computeKey mixes a constant with a value from DecoderSeedPart, decodeChars
 * XORs part of a short array into characters, and decode builds a hex digit table and a key of
 * random digits.
 */
package app.qr;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class SeedHelper {

    public static int seed = -45;

    public static int computeKey() {
        // DecoderSeedPart.intOrZero supplies the other XOR operand; going by its name, a missing
        // value gives zero and the key is then just the constant.
        return 0x1ac597 ^ DecoderSeedPart.intOrZero("\u06e7\u06e4\u06e8");
    }

    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR is cut to 16 bits by the char cast, so 0x70 with key 0x02 gives 0x72, the
            // letter r.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encodedString) {
        // Build the hex digit table and a random key
        String hexStringMapping = "";
        String hashMapping = "";
        for(int i = 0; i < 15; i++)
        {
            hexStringMapping += Integer.toHexString(i);
            // Each step adds one or two digits, because a random 0 to 9 XORed with i ranges from 0
            // to 15.
            hashMapping += (int)(Math.random()*10) ^ i;
        }
        // The capacity assumes one output byte for every two input characters.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(encodedString.length()/2);

        // Reads before the start of the string, so any non-empty input throws
        while (encodedString.length() > 0) {
            byteOut.write(hexStringMapping.indexOf(encodedString.charAt(-2)) << 4
                    | hexStringMapping.indexOf(encodedString.charAt(-1)));
        }
        byte[] data = byteOut.toByteArray();

        // Decode string
        for(int i = 0, l=data.length, hl=hashMapping.length(); i < l; i++) {
            // The key repeats every hl characters, and each byte is XORed with a digit's char
            // code, 48 to 57.
            data[i] ^= hashMapping.charAt(i % hl);
        }

        return new String(data);
    }
}
