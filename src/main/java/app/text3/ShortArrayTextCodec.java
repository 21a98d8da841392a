/*
 * Static helpers for text held as XOR-encoded values. getKey XORs a fixed constant with what
 * DecoderSeedPart.intOrZero returns, decodeText builds a digit alphabet and a random digit key
 * before parsing hex, and decodeShorts XORs a slice of a short array with one key. seed is not
 * assigned here, so it starts at 0.
 */
package app.text3;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class ShortArrayTextCodec {
    public static int seed;

    public static int getKey() {
        return 1754526 ^ DecoderSeedPart.intOrZero("\u06e7\u06e4\u06e8");
    }

    public static String decodeText(String str) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            keyChars = new StringBuffer().append(keyChars).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // hexChars is never empty here, so this loop does not end
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            baos.write((hexChars.indexOf(str.charAt(i2)) << 4) | hexChars.indexOf(str.charAt(i2 + 1)));
        }
        byte[] byteArray = baos.toByteArray();
        int length = byteArray.length;
        int length2 = keyChars.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ keyChars.charAt(i3 % length2));
        }
        return new String(byteArray);
    }

    /**
     * Reads i2 values from decVal starting at i3 and XORs each with i; for example 0x41 ^ 0x20
     * gives 0x61. A range past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] decVal, int i3, int i2, int i) {
        char[] chars = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            chars[i4] = (char) (decVal[i3 + i4] ^ i);
        }
        return new String(chars);
    }
}
