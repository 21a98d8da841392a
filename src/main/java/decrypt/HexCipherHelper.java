/*
 * Static helpers that compute an int code by XORing a fixed constant with
 * DecoderSeedPart.intOrZero of a literal, turn strings of hex digit pairs into bytes and then
 * text, and turn a short array into text by XORing each element with a key.
 */
package decrypt;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexCipherHelper {

    private static final int XOR_KEY = 0x1aa737;

    public static int getCipherCode() {
        // The code changes only when intOrZero's result for the literal changes; XOR with the
        // constant is its own inverse.
        return XOR_KEY ^ DecoderSeedPart.intOrZero("\u06df\u06df\u06e0");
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

        // The characters are read two at a time, high digit first: "7c" gives (7 << 4) | 12 = 124.
        // An odd length throws at the last pair.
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
            // Element pos + i is XORed with key, and only its low 16 bits survive the char cast; a
            // negative len throws NegativeArraySizeException before the loop runs.
            result[i] = (char) (encodedChars[pos + i] ^ key);
        }
        return new String(result);
    }

    public static boolean active;


}
