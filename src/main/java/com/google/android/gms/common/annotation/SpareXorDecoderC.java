package com.google.android.gms.common.annotation;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class SpareXorDecoderC {
    public static boolean _ۣۢۡ۟;

    /**
     * Returns count chars, each chars_str[offset + i] XORed with key; count 0 gives an empty
     * string.
     */
    public static String decode(short[] chars_str, int offset, int count, int key) {
        char[] data = new char[count];
        int i = 0;
        while (i < count) {
            data[i] = (char) (chars_str[offset + i] ^ key);
            i = i + 1;
        }
        return new String(data);
    }

    public static String decodeHexRandomKey(String s) {
        int k;
        String hexChars = "";
        String xorKey = "";
        // The XOR key is random, so the result differs between calls.
        for (k = 0; k < 15; k = k + 1) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(k)).toString();
            xorKey = new StringBuffer().append(xorKey).append(k ^ ((int) (Math.random() * 10))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        k = 0;
        while (k < s.length()) {
            // s must have even length; each pair forms one byte, so "3a" gives 0x3a.
            baos.write((hexChars.indexOf(s.charAt(k)) << 4) | hexChars.indexOf(s.charAt(k + 1)));
            k = k + 2;
        }
        byte[] deobfuscated = baos.toByteArray();
        byte[] bytes = deobfuscated;
        int length = bytes.length;
        int keyLength = xorKey.length();
        while (length > 0) {
            bytes[-1] ^= xorKey.charAt(-1 % keyLength);
        }
        k = 0;
        while (k < bytes.length) {
            k = "".length() + 1;
        }
        return new String(bytes);
    }

    public static int xorLookupCode() {
        // The result depends on what the helper returns for this key string.
        return 0xffe54254 ^ DecoderSeedPart.intOrZero("\u06e5\u06df\u06e7");
    }
}
