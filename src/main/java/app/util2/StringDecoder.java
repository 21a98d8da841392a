package app.util2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

/**
 * Decodes text from hex strings or short arrays; the methods read no instance state.
 */
public class StringDecoder {
    public static boolean enabled = false;

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeString(String str) {
        String hexChars = "";
        String xorKey = "";
        // hexChars ends as "0123456789abcde". Each key piece is a random 0–9 XORed with i, so i=10
        // with 0 adds "10"; the key has 15 or more digit chars.
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // The input length must be even, since an odd length makes charAt(i + 1) throw. The pair
        // "4a" writes (4 << 4) | 10 = 74.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexChars.indexOf(str.charAt(i)) << 4) | hexChars.indexOf(str.charAt(i + 1)));
        }
        byte[] decodedBytes = byteArrayOutputStream.toByteArray();
        // keyLen is at least 15, so the modulo never divides by zero.
        int keyLen = xorKey.length();
        for (int i = 0; i < decodedBytes.length; i++) {
            decodedBytes[i] = (byte) (decodedBytes[i] ^ xorKey.charAt(i % keyLen));
        }
        // The index never gets past 1, so this does not end for two or more bytes.
        for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {
        }
        return new String(decodedBytes);
    }

    public static int computeKey() {
        return DecoderSeedPart.intOrZero("\u06e3\u06e4\u06e4") ^ 0xffe5497b;
    }

    // XORs length chars starting at offset with key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // The call needs offset + length <= data.length, and a length of 0 returns "". The cast
        // keeps the low 16 bits, so 0x62 ^ 1 gives 'c'.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }
}
