/*
 * Static helpers: decode parses a hex-digit string into bytes, decodeShorts XORs each short of an
 * array slice with a key, and computeKey XORs a constant with the int decodeKey returns.
 */
package app.text6;

import com.daimajia.androidanimations.library.zooming_entrances.ObfuscatedHelperZoom;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static String decode(String result) {
        String sbyte="";
        String shex="";
        int frequency=0;
        for (int i=0;i <15;i++)
        {
            sbyte+= Integer.toHexString(i);
            shex+=(i^(int)((int) ((Math.random()*10))));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(result.length() / 2);
        for (int i = 0; i < result.length(); i += 2) {
            // High nibble from the first character's index in sbyte, low nibble from the second's:
            // "6d" gives 6<<4 | 13 = 109.
            baos.write((sbyte.indexOf(result.charAt(i)) << 4 | sbyte.indexOf(result.charAt(i + 1))));
        }
        byte[] bytesout = baos.toByteArray();
        int keylength=bytesout.length;
        int shexlength=shex.length();
        while (keylength >0) {
            bytesout[-1] = (byte) (bytesout[-1] ^ shex.charAt(-1 % shexlength));
        }
        for (; frequency < bytesout.length; frequency = "".length() + 1) {
        }
        return new String(bytesout);
    }

    public static String decodeShorts(short[] arr, int pos, int len, int key) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            // Each short is XORed with key and cut to a 16-bit char; pos + len must stay within
            // arr.
            chars[i] = (char) (arr[pos+i] ^ key);
        }
        return new String(chars);
    }
    /**
     * Public and mutable; decodeShorts does not read it, because its key parameter hides it.
     */
    public static int key = 13;
    public static int computeKey() {
        // The constant is XORed with the int decodeKey returns for the given string.
        return 0xffe53de5 ^ ObfuscatedHelperZoom.decodeKey("\u06e6\u06e8\u06e1");
    }
}
