/*
 * Static helpers: an int key built by XOR, a routine that parses hex digit pairs into bytes, a
 * per-short XOR decoder, a flag-gated getter on a CallJniClass, and two gate methods with fixed
 * results.
 */
package app.storage3;

import com.zalrirel.androidtv.Controller.Api.CallJniClass;

import java.io.ByteArrayOutputStream;

import app.auth.TextDecoder;
import app.support.StringDecoderB;

public class StreamDecoder {
    /**
     * Public and mutable; decodeShorts uses its own key parameter instead of this field.
     */
    public static int key = 24;

    public static int computeKey() {
        // The constant is XORed with StringDecoderB.decodeInt's result for the given string.
        return 0xffe53ed5 ^ StringDecoderB.decodeInt((Object) "\u06e6\u06df\u06e4");
    }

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
        // Each pair of characters becomes one byte: "2b" gives 2<<4 | 11 = 43. result must have
        // even length.
        for (int i = 0; i < result.length(); i += 2) {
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
            // Each char is arr[pos + i] XORed with key and cut to 16 bits; len 0 returns an empty
            // string.
            chars[i] = (char) (arr[pos+i] ^ key);
        }
        return new String(chars);
    }

    public static String readY(Object target) {
        // TextDecoder here is app.auth.TextDecoder from the imports, not app.text6.TextDecoder.
        // target is cast only when checkText() is below zero; otherwise null is returned.
        return TextDecoder.checkText() < 0 ? ((CallJniClass) target).getY() : null;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }
}
