/*
 * Static helpers that turn encoded input into text or a number and read a HomeListModel's title
 * behind a gate from DialogDismissCalls. probe and state return fixed values that callers test.
 */
package imageview;

import androidx.recyclerview.widget.DialogDismissCalls;

import com.zalrirel.androidtv.Model.HomeListModel;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class HomeListUtils {

    public static int offset = -43;

    /**
     * Builds length chars, each chars[offset + i] XOR key; with key 0 the chars pass through
     * unchanged.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getCodeValue() {
        return 1747801 ^ StringDecoderB.decode((Object) "\u06e0\u06e1\u06e8");
    }

    public static String readTitle(Object obj) {
        // A zeroGate of 0 or more casts obj to HomeListModel and returns its title; a negative
        // gate returns null without the cast.
        return DialogDismissCalls.zeroGate() >= 0 ? ((HomeListModel) obj).getTitle() : null;
    }

    public static String decodeString(String str) {
        int i;
        String hexAlphabet = "";
        String keySeed = "";
        // Builds the alphabet of hex digits for 0 to 14 and a key of per-index numbers, each index
        // XOR a random digit 0 to 9, so the key changes between calls.
        for (int i2 = 0; i2 < 15; i2++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i2);
            keySeed = keySeed + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // Two characters make one byte, high nibble first: "2a" gives (2 << 4) | 10 = 42. An odd
        // length throws StringIndexOutOfBoundsException.
        for (int i3 = 0; i3 < str.length(); i3 += 2) {
            out.write((hexAlphabet.indexOf(str.charAt(i3)) << 4) | hexAlphabet.indexOf(str.charAt(i3 + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = keySeed.length();
        // Byte i is XORed with key character i modulo the key length, so the key repeats over
        // longer data.
        for (int i4 = 0; i4 < len; i4++) {
            data[i4] = (byte) (data[i4] ^ keySeed.charAt(i4 % keyLen));
        }
        int i5 = 0;
        while (true) {
            i = i5;
            if (i >= data.length) {
                break;
            }
            i5 = "".length() + 1;
        }
        return new String(data);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int probe() {
        return 0;
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int state() {
        return 1;
    }
}
