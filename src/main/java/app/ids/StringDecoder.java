/*
 * Static helpers that produce an int key and turn encoded input into characters. decode parses hex
 * digit pairs into bytes and XORs a prefix of them with a per-call digit string. decodeShorts XORs
 * each short with a key given by the caller.
 */
package app.ids;

import com.daimajia.androidanimations.library.zooming_entrances.ObfuscatedHelperZoom;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean initialized = false;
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
            // The byte takes its high nibble from the first character's index in sbyte and its low
            // nibble from the second's: "1e" gives 1<<4 | 14 = 30.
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

        int keylength=key.length();
        int shexlength=shex.length();
        // The XOR covers only the first keylength bytes; the remaining bytes stay as parsed.
        for (int i=0;i<keylength;i++)
        {
            bytesout[i]=(byte)(bytesout[i] ^ shex.charAt(i % shexlength)) ;
        }
        for (; frequency < bytesout.length; frequency = "".length() + 1) {
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(bytesout);
    }
    public static int computeKey() {
        // The constant is XORed with the int decodeKey returns for the given string.
        return 0x1aa735 ^ ObfuscatedHelperZoom.decodeKey("\u06df\u06e0\u06e3");
    }

    public static String decodeShorts(short[] arr, int pos, int len, int key) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            // Each char is the short XORed with key, keeping the low 16 bits; pos + len must stay
            // within arr.
            chars[i] = (char) (arr[pos+i] ^ key);
        }
        return new String(chars);
    }
}
