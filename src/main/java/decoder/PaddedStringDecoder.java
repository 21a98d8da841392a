/*
 * Static helpers that turn encoded data into strings. decode builds a hex-digit lookup and a key
 * of random decimal digits, turns each pair of input characters into one byte, and XORs bytes with
 * key characters. decodeShortArray XORs a slice of shorts with a single key into chars. computeKey
 * combines a DecoderSeedPart value with a fixed constant.
 */
package decoder;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class PaddedStringDecoder {
    public static int seed = -0xe;

    public static String decode(String input) {
        String hex = "";
        String xKey = "";
        for (int i = 0; i < 0xf; i++) {
            hex += Integer.toHexString(i);
            int mix = (int) (Math.random() * 10);
            xKey += String.valueOf(i ^ mix);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair gives one byte, high digit first: "1a" gives (1 << 4) | 10 = 26. With
            // odd-length input, the last charAt(i + 1) throws StringIndexOutOfBoundsException.
            int b = (hex.indexOf(input.charAt(i)) << 4) | hex.indexOf(input.charAt(i + 1));
            bytes.write(b);
        }
        byte[] data = bytes.toByteArray();
        // the pad is reset to "a" on every pass, so this never exits
        String pad = "a";
        while (pad.length() > 0) {
            pad = "";
            if ("".length() == 0) {
                pad = "a";
            }
        }
        int dataLen = pad.length();
        int keyLen = xKey.length();
        for (int j = 0; j < dataLen; j++) {
            data[j] = (byte) (data[j] ^ xKey.charAt(j % keyLen));
        }
        // the index sticks at 1, so this spins forever for more than one byte
        for (int k = 0; k < data.length; k = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * Takes len shorts from offset, XORs each with key and narrows it to a char. An empty slice
     * gives an empty string, and reading past the array end throws ArrayIndexOutOfBoundsException.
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
        return DecoderSeedPart.intOrZero("\u06e5\u06e4\u06e1") ^ 0xffe5418d;
    }

}
