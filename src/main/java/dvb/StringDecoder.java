/*
 * Static helpers that rebuild strings: xorToString XORs a slice of shorts with one key, decode
 * parses hex pairs into bytes and XORs them against a mask cycled by index, and computeKey XORs a
 * constant with a looked-up value.
 */
package dvb;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -91;

    /**
     * Reads len entries starting at offset and XORs each with offset2, keeping the low 16 bits as
     * a char; for example 0x41 ^ 1 gives 0x40, '@'.
     */
    public static String xorToString(short[] encoded, int offset, int len, int offset2) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char)(encoded[offset + i] ^ offset2);
        }
        return new String(out);
    }

    public static int computeKey() {
        int a = 0xffe53a15;
        int d = DecoderSeedPart.intOrZero("\u06e7\u06e6\u06df");

        return a^d;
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
            // Each character pair makes one byte, high digit first: "1a" gives (1 << 4) | 10 = 26;
            // str needs even length or charAt(i + 1) throws.
            int val = (alpha.indexOf(str.charAt(i)) << 4) | alpha.indexOf(str.charAt(i + 1));
            out.write(val);
        }

        byte[] decoded = out.toByteArray();
        for (int i=0, s=decoded.length, maskLen=mask.length() ; i<s ; i++) {
            decoded[i] = (byte) (decoded[i] ^ mask.charAt(i % maskLen));
        }
        // index never advances past 1
        for (; index < decoded.length; index = "".length() + 1) {
        }
        return new String(decoded);

    }

}
