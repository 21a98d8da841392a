/*
 * Static helpers that derive an int key, round floats behind a gate, and turn encoded input into
 * strings. round delegates to roundFloat. roundFloat returns Math.round only when RoundGate allows
 * it. decodeChars XORs a slice of shorts with a key, and decodeString turns hex pairs into bytes
 * before XORing them with a random digit string.
 */
package app.model;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

import app.rounding.RoundGate;

public class RoundingHelper {
    public static int seedSix = 79;

    public static int getKeySix() {
        // The key is the constant XORed with DecoderSeedPart.intOrZero of the given string.
        return 0xffe55088 ^ DecoderSeedPart.intOrZero("\u06e1\u06e7\u06e4");
    }



    // XORs each char of the slice with the key.
    public static String decodeChars(short[] chars, int start, int length, int keyvalue) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with keyvalue and cut to its low 16 bits by the char cast.
            decoded[i] = (char) (chars[start + i] ^ keyvalue);
        }
        return new String(decoded);
    }
    public static String decodeString(String str) {
        String seedKey1 = "";
        String seedKey2 = "";

        for (int i = 0; i < 15; i++) {
            seedKey1 += Integer.toHexString(i);
            seedKey2 += (i ^ (int)(10 * Math.random()));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        int i;
        for (i = 0; i < str.length(); i += 2) {
            // For "7e" the byte is (7 << 4) | 14 = 0x7E; odd-length input fails on charAt(i + 1).
            baos.write((byte) ((seedKey1.indexOf(str.charAt(i)) << 4) | seedKey1.indexOf(str.charAt(i+1))));
        }
        byte[] buff = baos.toByteArray();

        String key = "a";
        for (; key.length() > 0; ) {
            key = "";
            if (new String().length() == 0) {
                key = "a";
            }
        }

        int length = key.length();
        int j = seedKey2.length();
        for (i = 0; i < length; i++) {
            // Bytes are XORed with seedKey2 characters, wrapping by i % j.
            buff[i] ^= seedKey2.charAt(i % j);
        }

        for (i = 0; i < buff.length; i = "".length() + 1) {
        }

        String result = new String(buff);

        return  result;
    }
    public static int roundFloat(float value) {
        int state = RoundGate.roundGateValue();
        // A gate value of zero or below returns 0 instead of rounding.
        if (state > 0) {
            // Math.round rounds halves upward: 2.5f gives 3, -2.5f gives -2, and NaN gives 0.
            return Math.round(value);
        } else return 0;
    }

    /**
     * Same result as roundFloat, including 0 whenever the gate is closed.
     */
    public static int round(float value) {
        return roundFloat(value);
    }
}
