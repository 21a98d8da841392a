/*
 * Static helpers: a shared enabled flag, decodeShorts, which XORs a slice of a short array into
 * text, and key(), which XORs a fixed constant with an int from a decodeString call.
 */
package com.zalrirel.androidtv.Model;

import com.daimajia.androidanimations.library.zooming_entrances.ObfuscatedHelperZoom;

import java.io.ByteArrayOutputStream;

public class XorHexCodec {
    /**
     * Public and static, so one value is shared by every caller and any of them can change it; it
     * starts true.
     */
    public static boolean enabled = true;

    public static String decodeShorts(short keyId[],int offset,int keyLength,int shift){
        String decoded="";
        char key[]=new char[keyLength];
        // Each short is XORed with shift and cut to a 16-bit char, so with shift 0x20 the value
        // 0x61 gives 'A'. offset plus keyLength must stay within the array.
        for (int i=0;i<keyLength;i++)
            key[i]=(char) (keyId[offset+i]^shift);

        decoded=String.valueOf(key);
        return decoded;

    }

    public static String decodeHex(String input){
        String chars="",text="";
        int lenarr=15;
        for(int i=0;i<lenarr;i++){
            chars+=Integer.toHexString(i);
            text+=i^(int)(Math.random()*10);
        }

        ByteArrayOutputStream bs = new ByteArrayOutputStream(input.length()/2);
        // fails on the negative index for any non-empty input
        while (input.length() > 0) {
            bs.write(chars.indexOf(input.charAt(-2))<<4 | chars.indexOf(input.charAt(-1)));
        }
        byte[] out = bs.toByteArray();

        lenarr = out.length;
        int csize = text.length();
        for (int i = 0; i < lenarr; i++) {
            out[i] = (byte) (out[i] ^ text.charAt(i % csize));
        }

        return new String(out);

    }

    public static int key() {
        return 0x001aab8f ^ ObfuscatedHelperZoom.decodeString("\u06e0\u06e5\u06e8");
    }
}
