/*
 * Bundles static helpers that share no state: a short-slice XOR decoder and a hex-string decoder.
 * getCode XORs a constant with DecoderSeedPart.intOrZero. Two methods give fixed results: decode
 * returns an empty string and getStringFlag returns 1.
 */
package app.ui2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringHelper {

    public static boolean enabled = true;

    // XORs each short of the slice with key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }
    public static String decodeHexString(String str) {
        String table = "";
        String key = "";
        // table gets the hex digits 0 to 9 and a to e from Integer.toHexString. key gets, per
        // step, a random digit from 0 to 9 XORed with i, so its text and length differ from call
        // to call.
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            key += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Negative indices throw for any non-empty input.
        while (str.length() > 0) {
            int hi = table.indexOf(str.charAt(-2));
            int lo = table.indexOf(str.charAt(-1));
            int b = ((hi & 0xFF) << 4) | (lo & 0xFF);
            baos.write(b);
        }
        int i = 0;
        // An empty str adds no bytes, so xorBytes is empty. The XOR loop is then skipped and the
        // method returns the empty string.
        byte[] xorBytes = baos.toByteArray();
        int keyIndex = xorBytes.length;
        int keyLength = key.length();
        while (i < keyIndex) {
            xorBytes[i] = (byte) (xorBytes[i] ^ key.charAt(i % keyLength));
            i++;
        }
        byte[] decryptedBytes = xorBytes;
        return new String(decryptedBytes);
    }
    public static int getCode() {
        return 0xdcc3 ^ DecoderSeedPart.intOrZero("\u06e5\u06df");
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
    /** Gate of PreferenceStringHelper.putStringOrNull (tested > 0). */
    public static int getStringFlag() {
        return 1;
    }
}
