package app.textcodec;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringUnpackerB {

    public static int offset = -58;

    /**
     * Reads encodedChars[offset] through encodedChars[offset + length - 1]. A negative length
     * throws NegativeArraySizeException, and a range past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] encodedChars, int offset, int length, int xorKey) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (encodedChars[offset + i] ^ xorKey);
        }
        return new String(decoded);
    }

    public static String unscramble(String input) {
        String charMap = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            key += ((int) (Math.random() * 10) ^ i);

        }
        // charMap is never empty here, so this loop does not end
        while (charMap.length() > 0) {}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Two input chars make one byte, for example "3a" gives 0x3a. The input length must be
        // even.
        for (int i = 0; i < input.length(); i += 2) {
            int hi = charMap.indexOf(input.charAt(i));
            int lo = charMap.indexOf(input.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();
        int kl = key.length();
        // The key is reused cyclically through i % kl.
        for (int i = 0, dl = data.length; i < dl; i++) {
            data[i] ^= key.charAt(i % kl);
        }
        return new String(data);
    }

    public static int computeKey() {
        int a = 0xdce3;
        int b = DecoderSeedPart.intOrZero("\u06e7\u06e6");
        return a ^ b;
    }

}
