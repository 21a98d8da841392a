/*
 * Static helpers. decode turns hex pairs into bytes and XORs them with random digits. decodeShorts
 * XORs a short range with a key. hashKey mixes StringDecoderB.decode with a constant. pickPosition
 * returns HomeFragment3.lastPosition only when XorDecoderE.probe is negative, and 0 otherwise.
 */
package app.codec;

import app.posters.HomeFragment3;

import app.support.StringDecoderB;

import models.XorDecoderE;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int xorSeed = -13;

    public static int hashKey() {
        // The constant is XORed into whatever StringDecoderB.decode returns for this string.
        return StringDecoderB.decode((Object) "\u06e1\u06e0\u06e3") ^ 0xffe55156;
    }


    // XORs each char of the packed range with the key
    public static String decodeShorts(short[] packed, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (packed[offset + i] ^ key);
        }
        return new String(result);
    }


    // Hex-decodes the input and XORs it with freshly generated random digits
    public static String decode(String encoded) {
        String hexDigits = "";
        String noise = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            noise += (((int) (Math.random() * 10)) ^ i);
        }
        // the alphabet is never emptied, so this loop does not end
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // The high nibble comes from the first character of each pair. For example, "1c" gives
            // 1 << 4 | 12 = 28. An odd-length input fails on charAt(i + 1).
            out.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int noiseLength = noise.length();
        for (int i = 0; i < length; i++) {
            // i % noiseLength repeats the noise string when there are more bytes than noise
            // characters.
            bytes[i] ^= noise.charAt(i % noiseLength);
        }
        return new String(bytes);
    }

    public static int pickPosition() {
        int state = XorDecoderE.probe();
        // A negative probe result selects lastPosition. Zero or any positive value gives 0.
        return state < 0 ? HomeFragment3.lastPosition : 0;
    }

}
