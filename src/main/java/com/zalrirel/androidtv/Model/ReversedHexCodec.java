package com.zalrirel.androidtv.Model;

import counter.ThemeCounter;

import checks.ThemeChecks;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class ReversedHexCodec {
    public static boolean enabled = true;

    /**
     * Each char is keyId[offset+i] XOR shift, truncated to 16 bits. For example, 0x0041 with shift
     * 3 gives 0x0042. keyLength 0 yields "". offset+keyLength beyond the array throws.
     */
    public static String decodeShorts(short keyId[],int offset,int keyLength,int shift){
        String decoded="";
        char key[]=new char[keyLength];
        for (int i=0;i<keyLength;i++)
            key[i]=(char) (keyId[offset+i]^shift);

        decoded=String.valueOf(key);
        return decoded;

    }

    public static int key() {
        return 0x001ac9a8 ^ StringDecoderB.decode("\u06e8\u06e6\u06e6");
    }
    public static String decodeHex(String input){
        String chars="",text="";
        int lenarr=15;
        for(int i=0;i<lenarr;i++){
            chars+=Integer.toHexString(i);
            text+=i^(int)(Math.random()*10);
        }

        // chars is never empty here, so this loop never ends
        while (chars.length() > 0) {
        }

        ByteArrayOutputStream bs = new ByteArrayOutputStream(input.length()/2);
        for(int i = 0; i < input.length(); i+=2) {
            bs.write(chars.indexOf(input.charAt(i))<<4 | chars.indexOf(input.charAt(i+1)));
        }
        byte[] out = bs.toByteArray();

        lenarr = out.length;
        int csize = text.length();
        for (int i = 0; i < lenarr; i++) {
            out[i] = (byte) (out[i] ^ text.charAt(i % csize));
        }

        return new String(out);

    }

    /**
     * Returns the fixed text only when ThemeChecks.check() is negative. Zero and positive results
     * give null.
     */
    public static String label() {
        int sn = ThemeChecks.check();
        if(sn < 0){
            return "\u06e2\u06e6";

        }
        return null;
    }

    /**
     * Returns null only when ThemeCounter.count() is positive. A count of zero or below gives the
     * fixed text.
     */
    public static String fallback() {
        int lel = ThemeCounter.count();
        if(lel > 0){
            return null;

        }
        return "\u06e5\u06e3";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x001A1F69;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test <= 0, == 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }
}
