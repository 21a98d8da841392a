package app.resources;

import loader.LoaderHelper;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import scoring.ScoreHelper;

public class TextHelper {
    public static int mask = -21;

    /**
     * Each element is XORed with seed and cut to its low 16 bits, so 77 ^ 5 = 72 gives 'H'. offset
     * + length must stay within encoded.
     */
    public static String decodeChars(short[] encoded, int offset, int length, int seed){
        char[] result = new char[length];
        for(int i = 0; i < length; i++)
            result[i] = (char)(encoded[offset + i] ^ seed);
        return new String(result);
    }
    public static int computeMask(){
        // XOR undoes itself: the result XORed again with 0x1aab19 gives back keyOf's value.
        return 0x1aab19 ^ StringDecoderB.keyOf((Object) "\u06e0\u06e3\u06e7");
    }
    /**
     * A score of zero or below gives null; only a positive score returns the fixed string.
     */
    public static String resolveLabelA(){
        return (ScoreHelper.getScore() > 0 ? "\u06e7\u06e8\u06e3" : null);
    }

    /**
     * Null unless the state is strictly positive.
     */
    public static String resolveLabelB(){
        return LoaderHelper.getState() > 0 ? "\u06e7\u06e0\u06e4" : null;
    }

    public static String decodeString(String s) {
        final int xorKey = 15;

        String hexCharacters = "";
        String xorStr = "";

        for (int i = 0; i < xorKey; i++)
        {
            hexCharacters += Integer.toHexString(i);
            xorStr += ((int) (Math.random() * 10)) ^ i;
        }

        //convert string to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length()/2);

        // a negative index throws for any non-empty input
        while (s.length() > 0)
        {
            int hexValH = hexCharacters.indexOf(s.charAt(-2));
            int hexValL = hexCharacters.indexOf(s.charAt(-1));

            bos.write((hexValH << 4) | hexValL);
        }

        //xor each byte with char from string, cycling
        byte[] xor = bos.toByteArray();
        int xorLen = xorStr.length();
        int xorPos = 0;

        for (byte b : xor)
        {
            xor[xorPos] ^= xorStr.charAt(xorPos % xorLen);
            xorPos++;
        }

        return new String(xor);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A4736;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idKey() {
        return 0x001AB694;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00000000;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }








}
