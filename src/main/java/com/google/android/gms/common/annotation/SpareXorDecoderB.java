package com.google.android.gms.common.annotation;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class SpareXorDecoderB {
    public static int _ۡۦ = -54;

    /**
     * Returns count chars, each chars_str[offset + i] XORed with key and cut to 16 bits; with key
     * 5, 0x41 gives 'D'. Count 0 returns an empty string.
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

    public static int xorLookupCode() {
        // The result depends on what the helper returns for this key string.
        return 0xffe55855 ^ DecoderSeedPart.intOrZero("\u06df\u06e3\u06e6");
    }

    public static String decodeHexRandomKey(String s) {
        int k;
        String hexChars = "";
        String xorKey = "";
        // The XOR key is random, so the result differs between calls.
        for (k = 0; k < 15; k = k + 1) {
            // After the loop hexChars is "0123456789abcde", so indexOf yields a digit's value.
            hexChars = hexChars+Integer.toHexString(k);
            // Each entry is k XOR a digit 0-9, written in decimal, so it takes one or two chars; k
            // 12 with digit 3 adds "15".
            xorKey = xorKey+(k ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            baos.write((hexChars.indexOf(s.charAt(-2)) << 4) | hexChars.indexOf(s.charAt(-1)));
        }
        byte[] deobfuscated = baos.toByteArray();
        byte[] bytes = deobfuscated;
        int length = bytes.length;
        int keyLength = xorKey.length();
        k = 0;
        while (k < length) {
            bytes[k] = (byte) (bytes[k] ^ xorKey.charAt(k % keyLength));
            k = k + 1;
        }
        return new String(bytes);
    }
}
