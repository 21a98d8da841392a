/*
 * Static string helpers. decodeShorts turns a slice of a short array into text by XOR with one
 * key, getKey mixes a constant with a value from DecoderSeedPart, and decodeHex turns pairs of
 * characters into bytes.
 */
package signinoptions;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int key = 72;

    /**
     * Reads byteCount shorts starting at index encKey1. With data[3] = 0x66, encKey1 = 3 and
     * encKey2 = 0x27, the first char is 0x41, 'A'. Indices past the array end throw.
     */
    public static String decodeShorts(short[] data, int encKey1, int byteCount, int encKey2) {
        char[] chars = new char[byteCount];
        for (int i = 0; i < byteCount; i++) {
            chars[i] = (char) (data[encKey1 + i] ^ encKey2);
        }
        return new String(chars);
    }

    public static int getKey() {
        return 0x1ac983 ^ DecoderSeedPart.intOrZero("\u06e8\u06e8\u06e3");
    }


    public static String decodeHex(String hexEnc) {

        String keyHex = "";
        String keyStr = "";

        // keyHex ends as the digits 0 to e in order; keyStr gets i XOR a random digit from 0 to 9
        // for each i, so it differs between calls.
        for (int i = 0; i < 15; i++) {
            keyHex += Integer.toHexString(i);
            keyStr += (i ^ (int) (Math.random() * 10));
        }

        // now lets decode

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexEnc.length() / 2);

        // Each pair gives one byte, e.g. "4a" becomes 4 << 4 | 10 = 74. An odd-length input makes
        // charAt(i + 1) throw.
        for (int i = 0; i < hexEnc.length(); i += 2) {
            int byte1 = keyHex.indexOf(hexEnc.charAt(i));
            byte1 = byte1 << 4;
            byte1 = byte1 | keyHex.indexOf(hexEnc.charAt(i + 1));
            baos.write(byte1);
        }

        byte[] decArray = baos.toByteArray();

        String pad = "a";
        while (pad.length() > 0) {
            pad = "";
            if ("".length() == 0) {
                pad = "a";
            }
        }

        final int decryptLength = pad.length();
        final int keyStrLength = keyStr.length();

        for (int i = 0; i < decryptLength; i++) {
            final char a = keyStr.charAt(i % keyStrLength);
            decArray[i] = (byte) (decArray[i] ^ a);
        }

        for (int i = 0; i < decArray.length; i = "".length() + 1) {
        }

        return new String(decArray);
    }


}
