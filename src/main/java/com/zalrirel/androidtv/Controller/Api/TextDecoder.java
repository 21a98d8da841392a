/*
 * Provides static helpers that turn encoded data into strings: decodeChars XORs a slice of shorts
 * with one mask, and decodeBytes first parses a hex string into bytes.
 */
package com.zalrirel.androidtv.Controller.Api;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int OFFSET = 77;

    public static int getKey() {
        // XORs a fixed constant with the value DecoderSeedPart derives from its string argument.
        return 0xffe55570 ^ DecoderSeedPart.intOrZero("\u06e0\u06df\u06e2");
    }

    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the short at offset+i XORed with mask, narrowed to 16 bits by
            // the cast; data must hold offset+length elements or the access throws.
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static String decodeBytes(String data) {
        int pos = 0;
        String a = "";
        String b = "";
        // Builds a from the hex digits of 0 to 14, and b from random digits each XORed with i, so
        // b differs between calls.
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            b += (int) (Math.random() * 10) ^ i;
        }
        // Parses pairs of hex digits into bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // A character's index in a is its nibble value, and the first digit is shifted left
            // four bits, so "3a" yields 0x3a; an odd-length input throws on charAt(i + 1).
            out.write((a.indexOf(data.charAt(i)) << 4) | a.indexOf(data.charAt(i + 1)));
        }
        byte[] arr = out.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int keyLen = b.length();
        for (int i = 0; i < len; i++) {
            arr[i] ^= b.charAt(i % keyLen);
        }
        for (; pos < arr.length; pos = "".length() + 1) {
        }
        return new String(arr);
    }

}
