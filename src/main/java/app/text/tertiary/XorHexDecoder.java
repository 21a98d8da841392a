/*
 * Decodes text stored as XOR-masked short slices or as hex, and computes an int code from a
 * constant XOR a looked-up value; the class also holds a public mutable static int key.
 */
package app.text.tertiary;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {

    public static int key = -53;


    /**
     * Each output char is codes[start + i] ^ k; any index past the end of codes throws.
     */
    public static String decodeShorts(short[] codes, int start, int len, int k) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (codes[start + i] ^ k);
        }
        return new String(result);
    }


    public static int computeCode() {
        int code1 = 0x00001aabf4;
        int code2 = DecoderSeedPart.intOrZero("\u06e0\u06e7\u06e5");
        // Equal to code1 when intOrZero yields 0.
        int code1XorCode2 = code1 ^ code2;
        return code1XorCode2;
    }

    public static String decodeHex(String hex) {
        String str = "";
        String mask = "";
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            mask = mask + (((int) (Math.random() * 10)) ^ i);
        }
        // never exits: the digit table is never empty
        while (str.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Reads the hex two chars at a time into bytes, high nibble first, e.g. "3c" gives (3 <<
        // 4) | 12 = 60.
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((str.indexOf(hex.charAt(i)) << 4) | str.indexOf(hex.charAt(i + 1)));
        }
        byte[] byteArray = baos.toByteArray();
        int byteArrayLength = byteArray.length;
        int maskLength = mask.length();
        // Mask chars are reused cyclically through index % maskLength.
        for (int index = 0; index < byteArrayLength; index++) {
            byteArray[index] = (byte) (byteArray[index] ^ mask.charAt(index % maskLength));
        }
        return new String(byteArray);
    }
}
