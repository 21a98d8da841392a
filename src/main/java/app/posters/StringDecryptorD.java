package app.posters;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecryptorD {
    public static boolean enabled = false;

    /**
     * XORs each short of the slice with the key and returns the characters as a string.
     */
    public static String xorDecode(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int n = 0; n < count; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    /**
     * Turns each pair of hex digits into a byte and XORs the bytes with a key of
     * random digits built on every call.
     */
    public static String decrypt(String encoded) {
        int i = 0;
        String alphaDinamic = "";
        String clauDinamiques = "";
        for (int n = 0; n < 15; n++) {
            // n runs 0 to 14, so the alphabet is "0123456789abcde". 'f' is not in it, and indexOf
            // returns -1 for it.
            alphaDinamic += Integer.toHexString(n);
            // Each term is written in decimal and can take two characters. For example, digit 5
            // with n = 10 gives 15, so the key is 15 or more characters long.
            clauDinamiques += (int) (Math.random() * 10) ^ n;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int n = 0; n < encoded.length(); n += 2) {
            int a = alphaDinamic.indexOf(encoded.charAt(n));
            // An odd-length input throws here, because charAt(n + 1) runs past the end.
            int b = alphaDinamic.indexOf(encoded.charAt(n + 1));
            out.write((a << 4) | b);
        }
        byte[] data = out.toByteArray();
        int klen = clauDinamiques.length();
        for (int n = 0; n < data.length; n++) {
            data[n] ^= clauDinamiques.charAt(n % klen);
        }
        for (; i < data.length; i = "".length() + 1) {}

        return new String(data);
    }

    public static int keyF() { return 0x001abe7e ^ (DecoderSeedPart.intOrZero("\u06e5\u06e5\u06e8")); }

}
