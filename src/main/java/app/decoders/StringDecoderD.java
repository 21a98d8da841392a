/*
 * Provides decoding helpers plus gated reads. decodeChars and decodeString turn encoded data into
 * text, and decodedKey XORs a constant with a CodeTable.decodeCode result. signatureText returns a
 * fixed string or null depending on FilterYearMaxCalls.minusOneGate(). isPending reads
 * HomeFragment3.slidePending only when ProfilePictureIdPart.oneGate() is 0 or more.
 */
package app.decoders;

import com.google.android.material.appbar.ProfilePictureIdPart;

import java.io.ByteArrayOutputStream;

import app.posters.HomeFragment3;

import support.CodeTable;

import ru.maximoff.signature.FilterYearMaxCalls;

public class StringDecoderD {
    public static int offset = -59;

    public static String decodeChars(short[] data, int origin, int count, int key) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[origin + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeString(String data) {
        int i;
        String _Hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            _Hex = new StringBuffer().append(_Hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream encoding = new ByteArrayOutputStream(data.length() / 2);
        for (i = 0; i < data.length(); i += 2) {
            // Each pair of hex digits makes one byte, so the output holds data.length() / 2 bytes.
            encoding.write((_Hex.indexOf(data.charAt(i)) << 4) | _Hex.indexOf(data.charAt(i + 1)));
        }
        byte[] result = encoding.toByteArray();
        int resultLen = result.length;
        int len = key.length();
        for (i = 0; i < resultLen; i++) {
            // Byte i is XORed with key.charAt(i % len), so the key cycles when the data is longer
            // than it.
            result[i] = (byte) (result[i] ^ key.charAt(i % len));
        }
        for (i = 0; i < result.length; i = "".length() + 1) {
        }
        return new String(result);
    }

    public static String signatureText() {
        if (FilterYearMaxCalls.minusOneGate() <= 0) {
            return "\u06e6\u06e3\u06e8";
        }
        return null;
    }

    public static int decodedKey() {
        // The constant has its top bit set, so it is a negative int before the XOR.
        return 0xffff23fb ^ CodeTable.decodeCode((Object) "\u06e3\u06e7");
    }

    public static boolean isPending() {
        if (ProfilePictureIdPart.oneGate() >= 0) {

            // The shared static flag is read on every call, so a change made in HomeFragment3
            // shows up on the next call.
            return HomeFragment3.slidePending;
        }
        return false;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int checkValue() {
        return -1;
    }
}
