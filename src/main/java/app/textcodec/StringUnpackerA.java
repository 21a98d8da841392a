package app.textcodec;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class StringUnpackerA {

    public static boolean enabled = true;

    /**
     * Char i is encodedChars[offset + i] ^ xorKey, keeping only the low 16 bits; for example 0x41
     * ^ 0x20 gives 'a'. A range past the array end throws ArrayIndexOutOfBoundsException.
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
        // Each pair of chars gives one byte, high nibble first: "3a" gives 0x3a. An odd-length
        // input throws StringIndexOutOfBoundsException.
        for (int i = 0; i < input.length(); i += 2) {
            int hi = charMap.indexOf(input.charAt(i));
            int lo = charMap.indexOf(input.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] data = baos.toByteArray();
        int kl = key.length();
        for (int i = 0, dl = data.length; i < dl; i++) {
            // Byte i is XORed with key char i % kl, so the key repeats every kl bytes.
            data[i] ^= key.charAt(i % kl);
        }
        return new String(data);
    }


    public static int computeKey() {
        int a = 0xffe541bd;
        int b = StringDecoderB.decodeString((Object) "\u06e5\u06e6\u06e5");
        return a ^ b;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
