/*
 * Static helpers that turn encoded data into strings. decode builds a hex-digit lookup and a key
 * of random decimal digits, converts the input into bytes and XORs each byte with a key character,
 * returning an empty string for empty input. decodeShortArray XORs a slice of shorts with a single
 * key, and computeKey combines a DecoderSeedPart value with a fixed constant.
 */
package decoder;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static boolean seed = true;

    public static String decode(String input) {
        String hex = "";
        String xKey = "";
        for (int i = 0; i < 0xf; i++) {
            hex += Integer.toHexString(i);
            int mix = (int) (Math.random() * 10);
            // Each entry is i XOR a random digit, written in decimal with one or two characters,
            // so the key's length can change from call to call.
            xKey += String.valueOf(i ^ mix);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length() / 2);
        // a negative index makes charAt throw for any non-empty input
        while (input.length() > 0) {
            int b = (hex.indexOf(input.charAt(-0x2)) << 4) | hex.indexOf(input.charAt(-1));
            bytes.write(b);
        }
        byte[] data = bytes.toByteArray();
        int dataLen = data.length;
        int keyLen = xKey.length();
        for (int j = 0; j < dataLen; j++) {
            // XORs with the key character's code, a number from 48 to 57, rather than its digit
            // value.
            data[j] = (byte) (data[j] ^ xKey.charAt(j % keyLen));
        }
        return new String(data);
    }


    /**
     * Reads len shorts from offset, XORs each with key and keeps the low 16 bits as a char. An
     * offset + len past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShortArray(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * XORs the int that DecoderSeedPart.intOrZero returns for a fixed string with a fixed
     * constant.
     */
    public static int computeKey() {
        return DecoderSeedPart.intOrZero("\u06e7\u06e1\u06df") ^ 0x1ac540;
    }

}
