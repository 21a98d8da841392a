package strings;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import iterator.IteratorProbe;

/**
 * Utility class for decoding obfuscated/encoded strings.
 */
public class StringDecoderE {
    public static int seed = 59;

    /**
     * XORs {@code B} values of {@code data}, starting at {@code file},
     * with {@code key} and returns them as a String.
     */
    public static String decodeChars(short[] data, int file, int B, int key) {
        // B is the count and file the start index. Each char is the low 16 bits of data[file + x]
        // XOR key. A negative B or a range past data throws.
        char[] chars = new char[B];
        for (int x = 0; x < B; x++) { chars[x] = (char)(data[file + x] ^ key); }
        return new String(chars);
    }

    /**
     * Converts the hex string to bytes and XORs them with a string of random
     * digits. Any non-empty input fails; an empty one gives an empty String.
     */
    public static String decodeHex(String hexString) {
        String hexCharString = "", randomString = "";
        // The alphabet runs "0" to "e". Each random digit XOR x can give two characters, so
        // randLen is 15 or more.
        for (int x = 0; x < 15; x++) {
            hexCharString =
                hexCharString + Integer.toHexString(x);
            randomString =
                randomString + ((int)(Math.random() * 10) ^ x);
        }
        int randLen;
        // Convert hex string into bytes; reads at negative indexes
        ByteArrayOutputStream bais = new ByteArrayOutputStream(
            hexString.length() / 2
        );
        while (hexString.length() > 0) {
            bais.write(
                (hexCharString.indexOf(hexString.charAt(-2)) << 4) |
                (hexCharString.indexOf(hexString.charAt(-1)))
            );
        }
        byte[] bytes = bais.toByteArray();
        // XOR the bytes with the random digit string
        randLen = randomString.length();
        // Byte x uses randomString at x % randLen. The digits are random, so equal inputs need not
        // decode alike.
        for (int x = 0; x < bytes.length; x++) {
            bytes[x] ^= randomString.charAt(x % randLen);
        }
        return new String(bytes);
    }

    /**
     * Returns the iterator's hasNext() when the probe value is not negative,
     * false otherwise.
     */
    public static boolean hasNextOrFalse(Object iterator) {
        if (IteratorProbe.probe() >= 0)
            return ((Iterator)iterator).hasNext();
        return false;
    }

    /**
     * The result is this constant XOR the value returned for the three-character key.
     */
    public static int computeMask() {
        return 0x1ab25a ^
               DecoderSeedPart.intOrZero("\u06e2\u06e0\u06e2");
    }

    public static boolean hasNext(Object iterator) {
        return hasNextOrFalse(iterator);
    }
}
