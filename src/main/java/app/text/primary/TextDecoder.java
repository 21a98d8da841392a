/*
 * Turns encoded input back into text: decodeShorts XORs a slice of a short array with one key,
 * decodeHex reads hex digit pairs into bytes and XORs them with a generated digit key, and
 * computeFlag mixes a fixed constant with a value looked up by a key string.
 */
package app.text.primary;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

public class TextDecoder {
    public static boolean enabled = true;
    /**
     * Each char is codes[start + index] ^ key cut to 16 bits, e.g. 0x61 ^ 0x20 gives 0x41, 'A';
     * start + len must stay within codes or the read throws.
     */
    public static String decodeShorts(short[] codes, int start, int len, int key) {
        char[] result = new char[len];
        for (int index = 0; index < len; index++) {
            result[index] = (char) (codes[start + index] ^ key);
        }
        return new String(result);
    }    public static String decodeHex(String hex) {
        String str = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            key = key + (((int) (Math.random()*10)) ^ i);
        }
        // never exits: the digit table is never empty
        while (str.length() > 0) {
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos+=2) {
            stream.write((str.indexOf(hex.charAt(pos)) << 4) | str.indexOf(hex.charAt(pos+1)));
        }
        byte[] byteArray = stream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            byteArray[index] = (byte) (byteArray[index] ^ key.charAt(index % keyLength));
        }
        return new String(byteArray);
    }

    public static int computeFlag() {
        int base = 0x00001abe49;
        int code = DecoderSeedPart.intOrZero("\u06E5\u06E3\u06E0");
        // Equals base itself when intOrZero yields 0.
        return base ^ code;
    }
}
