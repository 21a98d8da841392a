/*
 * Static helpers that return the shared home list models or a fixed string behind int checks from
 * ModelConfig and PosterDetailCalls, rebuild text from XOR-masked shorts or hex pairs, and expose
 * constant gate values.
 */
package app.core;

import com.bumptech.glide.load.PosterDetailCalls;
import com.zalrirel.androidtv.Model.Setting;

import app.model.ModelConfig;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.support.StringDecoderB;

public class HomeListHelper {
    public static int seed = 75;

    public static ArrayList homeList() {
        // Returns the Setting.homeListModels reference itself when ModelConfig.value() is zero or
        // less, and null otherwise.
        return ModelConfig.value() <= 0 ? Setting.homeListModels : null;
    }

    public static String decodeShorts(short[] s, int offset, int len, int xor) {
        // Each short at s[offset + i] is XORed with xor and narrowed to a char; e.g. 0x62 with xor
        // 3 gives 0x61, 'a'.
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (s[offset + i] ^ xor);
        }
        return new String(buf);
    }

    public static String decodeHex(String hex) {
        int index = 0;
        // hex digits 0-e and a key of random digits
        String baseHexMap = "";
        String baseKey = "";
        for (int i = 0; i < 15; i++) {
            baseHexMap += Integer.toHexString(i);
            // Each entry is a random digit XORed with i, appended as decimal text, so the key
            // changes on every call and its length varies.
            baseKey += (int) (Math.random() * 10) ^ i;
        }

        // hex string into byte array
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            byte b = (byte) (baseHexMap.indexOf(hex.charAt(i)) << 4);
            b |= (byte) (baseHexMap.indexOf(hex.charAt(i + 1)));
            out.write(b);
        }

        byte[] data = out.toByteArray();
        int length = data.length;
        int keyLength = baseKey.length();
        while (length > 0) {
            data[-1] ^= baseKey.charAt(-1 % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }

    public static int mask() {
        // XORs a fixed constant with the int StringDecoderB.decode returns for a short fixed
        // string.
        return 0x1aaaff ^ StringDecoderB.decode((Object) "\u06e0\u06df\u06e3");
    }

    public static String pickLabel() {
        if (PosterDetailCalls.minusOneGate() <= 0) {
            return "\u06e0\u06df\u06e1";
        }
        return null;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int getFlagValue() {
        return 1;
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int value() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int getIndex() {
        return 0;
    }
}
