package com.zalrirel.androidtv.Model;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class HexStringCodec {
    public static boolean enabled = false;

    /**
     * XORs keyLength shorts, starting at offset, with shift and keeps the low 16 bits as a char.
     * For example, 0x0048 with shift 1 gives 0x0049. keyLength 0 gives "". offset+keyLength past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short keyId[],int offset,int keyLength,int shift){
        String decoded="";
        char key[]=new char[keyLength];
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
        for(int i = 0; i < input.length(); i+=2) {
            bs.write(chars.indexOf(input.charAt(i))<<4 | chars.indexOf(input.charAt(i+1)));
        }
        byte[] out = bs.toByteArray();

        lenarr = out.length;
        int csize = text.length();
        // fails on the negative index as soon as any byte was decoded
        while (lenarr > 0) {
            out[-1] = (byte) (out[-1] ^ text.charAt(-1 % csize));
        }

        // never ends once more than one byte is present
        int i = 0;
        for (; i < out.length; i = "".length() + 1) {}

        return new String(out);

    }

    /**
     * The result depends on what StringDecoderB.decode returns for its argument.
     */
    public static int key() {
        return 0x0000dba5 ^ StringDecoderB.decode("\u06df\u06e8");
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int getCount() {
        return 1;
    }

    /** Gate: tested < 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int getValue() {
        return 0;
    }
}
