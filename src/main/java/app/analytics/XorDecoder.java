/*
 * Static helpers over encoded input. decodeShorts XORs each short with a key; the one-argument
 * decode reads hex digit pairs into bytes and XORs them with a per-call digit string; computeKey
 * XORs a constant with the int decodeKey returns.
 */
package app.analytics;

import com.daimajia.androidanimations.library.zooming_entrances.ObfuscatedHelperZoom;

import java.io.ByteArrayOutputStream;

public class XorDecoder {
    public static boolean initialized = false;

   public static String decodeShorts(short[] arr, int pos, int len, int key) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            // pos + len must not pass arr.length; each char is the short XORed with key and cut to
            // 16 bits.
            chars[i] = (char) (arr[pos+i] ^ key);
        }
        return new String(chars);
    }
   

    public static String decode(String result) {
        String sbyte="";
        String shex="";
        for (int i=0;i <15;i++)
        {
            sbyte+= Integer.toHexString(i);
            shex+=(i^(int)((int) ((Math.random()*10))));
        }
        while (sbyte.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(result.length() / 2);
        for (int i = 0; i < result.length(); i += 2) {
            // High nibble from the first character's index in sbyte, low nibble from the second's;
            // "3c" gives 3<<4 | 12 = 60.
            baos.write((sbyte.indexOf(result.charAt(i)) << 4 | sbyte.indexOf(result.charAt(i + 1))));
        }
        byte[] bytesout = baos.toByteArray();
        // Here the count is the full byte length, so every byte is XORed.
        int keylength=bytesout.length;
        int shexlength=shex.length();
        for (int i=0;i<keylength;i++)
        {
            bytesout[i]=(byte)(bytesout[i] ^ shex.charAt(i % shexlength)) ;
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(bytesout);
    }

    public static int computeKey() {
        // The constant is XORed with decodeKey's result for the given string.
        return 0x1ab295 ^ ObfuscatedHelperZoom.decodeKey("\u06e2\u06e3\u06e8");
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
