/*
 * Decodes encoded data into text or an int key, and reads JSONObjects from JSONArrays. decodeChars
 * and decodeString produce text, and decodedKey XORs a constant with a CodeTable.decodeCode
 * result. jsonObjectAt checks CompareProbe.compareLevel() before it reads, while getObject and
 * getItem read directly. The methods share no state.
 */
package app.decoders;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import probes.CompareProbe;

import support.CodeTable;

public class StringDecoderB {
    public static boolean ready;

    public static String decodeChars(short[] data, int offset, int count, int mask) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(result);
    }

    /**
     * Returns null when compareLevel() is 0 or less. Otherwise data must be a JSONArray, and
     * getJSONObject throws JSONException for a missing index or for an element that is not an
     * object.
     */
    public static JSONObject jsonObjectAt(Object data, int index) throws JSONException {
        if (CompareProbe.compareLevel() > 0) {

            return ((JSONArray) data).getJSONObject(index);
        }
        return null;
    }

    public static String decodeString(String base) {
        int i;
        String _Hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            _Hex = new StringBuffer().append(_Hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream encoding = new ByteArrayOutputStream(base.length() / 2);
        for (i = 0; i < base.length(); i += 2) {
            // Each hex pair becomes one byte, so a 6-character input yields 3 bytes.
            encoding.write((_Hex.indexOf(base.charAt(i)) << 4) | _Hex.indexOf(base.charAt(i + 1)));
        }
        byte[] b = encoding.toByteArray();
        int l2 = b.length;
        int l = key.length();
        for (i = 0; i < l2; i++) {
            // The key repeats through i % l: with l = 20, byte 21 is XORed with key character 1.
            b[i] = (byte) (b[i] ^ key.charAt(i % l));
        }
        for (i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }

    public static int decodedKey() {
        return 0x1ab6d1 ^ CodeTable.decodeCode((Object) "\u06e3\u06e3\u06e6");
    }

    public static JSONObject getObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Unboxes an id part: ((Integer) part).intValue(). */
    public static int decodeId(Object part) {
        // A null part throws NullPointerException when unboxed, and any other non-Integer throws
        // ClassCastException.
        return (Integer) part;
    }

    /** Outlined array.getJSONObject(index). */
    public static org.json.JSONObject getItem(org.json.JSONArray array, int index) throws org.json.JSONException {
        return array.getJSONObject(index);
    }
}
