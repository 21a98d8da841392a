package app.qr;

import flags.LabelFlag;

import java.io.ByteArrayOutputStream;

import keys.KeyTable;

public class CodeTextHelper {

    public static boolean enabled = true;

    /**
     * The fixed string comes back only while the flag state is positive. Otherwise this returns
     * null, so callers must handle null.
     */
    public static String getLabel() {
        if (LabelFlag.state() > 0) return "\u06e2\u06e1\u06df";
        return null;
    }

    public static int computeKey() {
        return 0x1aaf7a ^ KeyTable.lookup((Object) "\u06e1\u06e4\u06e6");
    }

    /**
     * A key of 0x41 turns the short 0x20 into 'a' (0x61). Only the low 16 bits of the XOR survive
     * the char cast.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encodedString) {
        // Build the hex digit table and a random key
        String hexStringMapping = "";
        String hashMapping = "";
        for(int i = 0; i < 15; i++)
        {
            hexStringMapping += Integer.toHexString(i);
            hashMapping += (int)(Math.random()*10) ^ i;
        }

        // Never ends: the hex digit table is never empty
        while (hexStringMapping.length() > 0) {
        }

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(encodedString.length()/2);

        // Convert strings to byte array
        for(int i = 0; i < encodedString.length(); i += 2)
            byteOut.write(hexStringMapping.indexOf(encodedString.charAt(i)) << 4
                    | hexStringMapping.indexOf(encodedString.charAt(i+1)));
        byte[] data = byteOut.toByteArray();

        // Decode string
        for(int i = 0, l=data.length, hl=hashMapping.length(); i < l; i++) {
            data[i] ^= hashMapping.charAt(i % hl);
        }

        return new String(data);
    }

    /** XOR part of a package card's id (list_subscription item, ScrollRunnable). */
    public static Object codeId() {
        return 0x001A0337;
    }

    /** Gate (callers test < 0, >= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}
