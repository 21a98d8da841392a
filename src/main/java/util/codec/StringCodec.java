/*
 * Holds static string helpers: a key built by XOR with a fixed constant, a decoder that XORs each
 * short of a slice with one key, and a hex-pair byte decoder.
 */
package util.codec;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static boolean enabled;

    /**
     * Returns the value of intOrZero for a fixed token, XORed with a fixed constant.
     */
    public static int magicKey() {
        return DecoderSeedPart.intOrZero("\u06e7\u06e5\u06df") ^ 0x1ac5c5;
    }

    /**
     * Reads len shorts starting at tok[shift] and XORs each with key, keeping the low 16 bits as a
     * char; if shift + len runs past the array, it throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] tok, int shift, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (tok[shift + i] ^ key);
        }
        return new String(buf);
    }

    public static String decodeHexXor(String inStr) {
        String hex_lo = "";
        String hex_hi = "";
        for (int i = 0; i < 15; i++) {
            // hex_lo becomes "0123456789abcde", so indexOf gives a lowercase digit's value; hex_hi
            // gains a random digit XOR i on each round.
            hex_lo += Integer.toHexString(i);
            hex_hi += (int) (Math.random() * 10) ^ i;
        }
        // decoding starts here
        ByteArrayOutputStream bout = new ByteArrayOutputStream(inStr.length() / 2);
        for (int i = 0; i < inStr.length(); i += 2) {
            // Each pair of characters forms one byte, high nibble first, so "3a" gives 0x3a; an
            // odd-length input throws on charAt(i + 1).
            bout.write((hex_lo.indexOf(inStr.charAt(i)) << 4) | hex_lo.indexOf(inStr.charAt(i + 1)));
        }
        byte[] bs = bout.toByteArray();
        String cfgStr = "a";
        while (cfgStr.length() > 0) {
            cfgStr = "";
            if ("".length() == 0) {
                cfgStr = "a";
            }
        }
        int n = cfgStr.length();
        int m = hex_hi.length();
        for (int i = 0; i < n; i++) {
            bs[i] ^= hex_hi.charAt(i % m);
        }
        int i = 0;
        for (; i < bs.length; i = "".length() + 1) {
        }
        return new String(bs);
    }
}
