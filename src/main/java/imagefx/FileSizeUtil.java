/*
 * Static helpers that turn encoded input into text or a number, read a File's length behind a
 * helper flag, and return a fixed value for callers' gate tests.
 */
package imagefx;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.support.StringDecoderB;

import helpers.ObfuscatedHelperS3;

public class FileSizeUtil {

    public static int seed = 84;

    /**
     * Reads length elements starting at offset and XORs each with key; offset + length past the
     * array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getCodeValue() {
        // XOR is its own inverse, so applying the same constant to the result gives back the
        // decoder's value.
        return 1749578 ^ StringDecoderB.decode((Object) "\u06e2\u06e0\u06e1");
    }

    public static String decodeString(String str) {
        int i2;
        String hexAlphabet = "";
        String keySeed = "";
        // The alphabet becomes the hex digits for 0 to 14, and the key gets one number per index
        // (that index XOR a random digit 0 to 9), so the key text differs between calls.
        for (int i3 = 0; i3 < 15; i3++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i3);
            keySeed = keySeed + (i3 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Two characters make one byte, high nibble first: '1' then 'a' give (1 << 4) | 10 = 26.
        // An odd length makes charAt(i4 + 1) throw StringIndexOutOfBoundsException.
        for (int i4 = 0; i4 < str.length(); i4 += 2) {
            int b = (hexAlphabet.indexOf(str.charAt(i4)) << 4) | hexAlphabet.indexOf(str.charAt(i4 + 1));
            out.write(b);
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = keySeed.length();
        for (int i5 = 0; i5 < len; i5++) {
            data[i5] = (byte) (data[i5] ^ keySeed.charAt(i5 % keyLen));
        }
        int i6 = 0;
        while (true) {
            i2 = i6;
            if (i2 >= data.length) {
                break;
            }
            i6 = "".length() + 1;
        }
        return new String(data);
    }

    public static long getFileSize(Object obj) {
        // The length is read only when readFlag is negative, otherwise 0 is returned, and obj must
        // then be a File.
        return ObfuscatedHelperS3.readFlag() < 0 ? ((File) obj).length() : 0;
    }

    /** Gate: tested > 0, >= 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }
}
