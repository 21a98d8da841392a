/*
 * Same helpers as StringDecoder: xorToString maps a slice of shorts through one key, decode turns
 * pairs of hex characters into bytes before masking, and computeKey XORs a different constant with
 * the value from intOrZero.
 */
package dvb;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int seed = 94;


    /**
     * Copies len shorts from offset, XORing each with key and keeping the low 16 bits as a char,
     * so the result has exactly len characters.
     */
    public static String xorToString(short[] encoded, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String str) {
        int index = 0;
        String alpha = "";
        String mask = "";
        // hex digit alphabet (0-e) and a random digit mask
        for (int i=0 ; i<15 ; i++) {
            alpha += Integer.toHexString(i);
            mask += (((int)(Math.random()*10))^i);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i=0 ; i<str.length() ; i+=2) {
            // High digit shifted left four bits, low digit ORed in: "3c" yields (3 << 4) | 12 =
            // 60; odd-length input makes charAt(i + 1) throw.
            int val = (alpha.indexOf(str.charAt(i)) << 4) | alpha.indexOf(str.charAt(i + 1));
            out.write(val);
        }

        byte[] decoded = out.toByteArray();
        // marker is always reset to "a", so this loop does not end
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        for (int i=0, s=marker.length(), maskLen=mask.length() ; i<s ; i++) {
            decoded[i] = (byte) (decoded[i] ^ mask.charAt(i % maskLen));
        }
        // index never advances past 1
        for (; index < decoded.length; index = "".length() + 1) {
        }
        // Builds the string from the bytes with the platform default charset.
        return new String(decoded);

    }

    public static int computeKey() {
        int a = 0x1abeff;
        int d = DecoderSeedPart.intOrZero("\u06e5\u06e8\u06e4");

        return a^d;
    }

}
