/*
 * Static helpers that derive an int code from a fixed constant XOR DecoderSeedPart.intOrZero of a
 * literal, turn strings of hex digit pairs into bytes, and turn part of a short array into text by
 * XORing each element with one key.
 */
package decrypt;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexStringHelper {

    private static final int XOR_KEY = 0x1aab01;

    public static int getHexCode() {
        // Both operands are ints, so the XOR covers all 32 bits; the constant fixes which bits are
        // flipped in the looked-up value.
        return XOR_KEY ^ DecoderSeedPart.intOrZero("\u06e0\u06e4\u06e7");
    }

    public static String decodeHexString(String encodedHex) {
        int index = 0;
        char[] hexTable = new char[0x10];
        int[] table = new int[0xf];
        String randomData = "";
        String finalData = "";
        for (int counter = 0; counter < 0xf; counter++) {
            String toAppend = Integer.toHexString(counter);

            hexTable[counter] = toAppend.charAt(0);
            randomData += hexTable[counter];

            table[counter] = (int) (Math.random() * 10);
            table[counter] = counter ^ table[counter];

            finalData += table[counter];

        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedHex.length() / 2);

        // Each step consumes two characters and writes one byte: "2f" would need 'f', so only the
        // digits 0 to e that randomData holds are covered here, and "3b" gives (3 << 4) | 11 = 59.
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int firstDigit = randomData.indexOf(encodedHex.charAt(i));
            int secondDigit = randomData.indexOf(encodedHex.charAt(i + 1));
            out.write((firstDigit << 4) | secondDigit);
        }

        byte[] result = out.toByteArray();
        String someDataToConfuse = "a";
        // Never ends: the string is always set back to "a"

        while (someDataToConfuse.length() > 0) {
            someDataToConfuse = "";
            if ("".length() == 0) {
                someDataToConfuse = "a";
            }

        }
        int finalDataLen = finalData.length();

        for (int counter = 0; counter < someDataToConfuse.length(); counter++) {
            result[counter] = (byte) (result[counter] ^ finalData.charAt(counter % finalDataLen));
        }
        for (; index < result.length; index = "".length() + 1) {
        }

        return new String(result);
    }

    public static String decodeChars(short[] encodedChars, int pos, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads len elements starting at pos, so for example pos 4 and len 3 uses elements 4,
            // 5 and 6 and needs an array of at least 7.
            result[i] = (char) (encodedChars[pos + i] ^ key);
        }
        return new String(result);
    }

    public static boolean active;
}
