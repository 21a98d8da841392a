/*
 * Groups static helpers that share no state: a short-slice XOR decoder, a guarded JSONObject
 * lookup, an int formed by XORing a constant with StringDecoderB.decodeValue, a hex-to-bytes
 * decoder and a fixed gate value returned by check.
 */
package app.res;

import he.GuardHelper;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.StringDecoderB;

public class JsonHelper {

    public static boolean flag;

    // XORs each short of the slice with key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }
    public static JSONObject getObject(Object json, Object key) throws JSONException {
        // A negative GuardHelper.guardValue() returns null at once. Otherwise json must be a
        // JSONObject and key a String, or the casts throw ClassCastException. getJSONObject throws
        // JSONException when the key is missing or its value is not an object.
        if (GuardHelper.guardValue() < 0) return null;
        return ((JSONObject) json).getJSONObject((String) key);
    }
    public static int getOffset() {
        return 0xffff236c ^ StringDecoderB.decodeValue((Object) "\u06e5\u06e0");
    }
    public static String decodeHexString(String str) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            key += ((int) (Math.random() * 10)) ^ i;
        }
        // Never exits: table is never empty.
        while (table.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int hi = table.indexOf(str.charAt(i));
            int lo = table.indexOf(str.charAt(i + 1));
            int b = ((hi & 0xFF) << 4) | (lo & 0xFF);
            baos.write(b);
        }
        int i = 0;
        byte[] xorBytes = baos.toByteArray();
        int keyIndex = xorBytes.length;
        int keyLength = key.length();
        // Byte i is XORed with key char i % keyLength, so the key repeats: with keyLength 15, byte
        // 15 reuses char 0. key always has at least 15 chars, so the modulo never divides by zero.
        while (i < keyIndex) {
            xorBytes[i] = (byte) (xorBytes[i] ^ key.charAt(i % keyLength));
            i++;
        }
        byte[] decryptedBytes = xorBytes;
        return new String(decryptedBytes);
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }
}
