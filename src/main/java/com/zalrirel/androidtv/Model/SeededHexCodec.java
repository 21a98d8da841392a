/*
 * Static helpers that turn stored data into strings. decodeShorts XORs a slice of a short array
 * into characters, readString and item fetch one string from a JSONArray by index, and label,
 * value and seed return fixed results or ones chosen by external checks.
 */
package com.zalrirel.androidtv.Model;

import gate.ArrayGate;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import app.support.StringDecoderB;

import app.text5.StringLookup;

public class SeededHexCodec {
    public static int rounds = 0x0000000f;

    /**
     * Each short is XORed with shift and cut to a 16-bit char: with shift 1, the values 0x49 and
     * 0x68 give "Hi". offset plus keyLength must not pass the end of the array, or an
     * ArrayIndexOutOfBoundsException follows.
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
        return 0xffe55893 ^ StringDecoderB.decode("\u06df\u06e2\u06df");
    }

    public static String decodeHex(String input){
        String chars="",text="";
        int lenarr=15;
        for(int i=0;i<lenarr;i++){
            chars+=Integer.toHexString(i);
            text+=i^(int)(Math.random()*10);
        }

        ByteArrayOutputStream bs = new ByteArrayOutputStream(input.length()/2);
        for(int i = 0; i < input.length(); i+=2) {
            bs.write(chars.indexOf(input.charAt(i))<<4 | chars.indexOf(input.charAt(i+1)));
        }
        byte[] out = bs.toByteArray();
        String tm = "a";

        // tm is always reset to "a", so this loop never ends
        while (tm.length() > 0 ) {
            tm = "";
            if("".length() == 0)
                tm = "a";
        }

        lenarr = tm.length();
        int csize = text.length();

        for (int i = 0; i < lenarr; i ++) {
            int pp = i;
            out[pp] = (byte) (out[pp ] ^ text.charAt(pp % csize));
        }

        int i = 0;
        for (; i < out.length; i = "".length() + 1) {}

        return new String(out);

    }

    public static String label() {
        int code = StringLookup.runtime();
        // Returns the fixed string for a non-negative runtime code and null for a negative one.
        if(code >= 0) return "\u06e4\u06e1";
        return null;
    }

    public static String readString(Object arrApi, int a) throws JSONException {

        //initialize result array
        JSONArray resArray=null;

        // The read happens only when ArrayGate.check() is positive; otherwise null comes back
        // without touching arrApi. arrApi must be a JSONArray or the cast throws
        // ClassCastException, and an index outside the array throws JSONException.
        int sn = ArrayGate.check();
        //check if the 32 bit int result > 0
        if(sn>0){
            resArray = ((JSONArray)arrApi);
            return resArray.getString(a);
        }
        return null;

    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Gate: tested < 0 and <= 0; -1 makes every caller take its ordinary path. */
    public static int seed() {
        return -1;
    }

    /** Outlined array.getString(index). */
    public static String item(JSONArray array, int index) throws JSONException {
        // Same read as readString, with no gate and no cast.
        return array.getString(index);
    }
}
