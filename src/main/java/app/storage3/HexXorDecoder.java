/*
 * Static helpers: decode parses hex digit pairs into bytes and XORs a prefix of them with a
 * per-call digit string, decodeShorts XORs each short of an array slice with a key, and computeKey
 * XORs a constant with the int decodeKey returns.
 */
package app.storage3;

import com.daimajia.androidanimations.library.zooming_entrances.ObfuscatedHelperZoom;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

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
            // Two characters per byte, first as the high nibble: "5b" gives 5<<4 | 11 = 91. result
            // needs even length.
            baos.write((sbyte.indexOf(result.charAt(i)) << 4 | sbyte.indexOf(result.charAt(i + 1))));
        }
        byte[] bytesout = baos.toByteArray();
        String key="a";
        while (key.length() >0)
        {
            key = "";
            if (100 % 2 == 0) {
                key = "a";
            }
        }

        // Only the first keylength bytes are XORed; the others stay as parsed.
        int keylength=key.length();
        int shexlength=shex.length();
        for (int i=0;i<keylength;i++)
        {
            bytesout[i]=(byte)(bytesout[i] ^ shex.charAt(i % shexlength)) ;
        }
        for (; frequency < bytesout.length; frequency = "".length() + 1) {
        }
        return new String(bytesout);
    }

    /**
     * Initialized with the class like any static, although it is declared between methods; the key
     * parameter of decodeShorts hides it.
     */
    public static int key = 18;

    public static String decodeShorts(short[] arr, int pos, int len, int key) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            // Reads len shorts from pos on and XORs each with the parameter key; a range past the
            // array end throws.
            chars[i] = (char) (arr[pos + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The constant is XORed with the int decodeKey returns for the given string.
        return 0x1ab687 ^ ObfuscatedHelperZoom.decodeKey("\u06e3\u06e4\u06df");
    }

}
