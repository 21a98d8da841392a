/*
 * Static helpers that turn XOR-encoded data into text and compare strings behind a gate.
 * decodeShorts XORs a short slice with an int key, getKey XORs a fixed constant with what
 * DecoderSeedPart.intOrZero returns, and decodeText parses hex. isEqual runs only when
 * FlagStringDecoder.flag() is non-negative. decode returns the empty string without reading its
 * arguments.
 */
package app.crypto;

import app.codec.FlagStringDecoder;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class TextCodecB {
    public static int seed = (-22);

    /**
     * Each char is data[offset + i] ^ key cut to 16 bits; it needs offset + len no larger than
     * data.length.
     */
    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getKey() {
        return 1753462 ^ DecoderSeedPart.intOrZero("\u06e6\u06df\u06e6");
    }

    public static String decodeText(String encoded) {
        int i;
        String key = "";
        String hex = "";
        for (i = 0; i < 15; i++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // hex is never empty here, so this loop does not end
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            bos.write((hex.indexOf(encoded.charAt(i)) << 4) | hex.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int bLen = bytes.length;
        int kLen = key.length();
        for (i = 0; i < bLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kLen));
        }
        return new String(bytes);
    }

    /**
     * Casts a to String before equals, so a null or non-String a throws once the gate passes; a
     * failed gate gives false.
     */
    public static boolean isEqual(Object a, Object b) {
        if (FlagStringDecoder.flag() >= 0) {
            return ((String) a).equals(b);
        }
        return false;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
