package app.settings2;

import android.widget.TextView;

import app.strings.SheetHelper;
import app.config.ConfigGate;

import com.zalrirel.androidtv.Model.Setting;

import app.common.CommonFlags;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.posters.MenuFragment;

import app.support.StringDecoderB;

import app.radio.RadioFlags;

public class TvSettings {

    public static int seed = 77;

    // Decodes hex pairs of s and XORs the bytes with a random key
    public static String decodeHex(String s) {
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += Integer.toHexString(i);
            key2 += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // "1a" gives 1 << 4 | 10 = 26; an odd-length s throws at charAt(i + 1), and 'f' maps
            // to -1.
            int a = key1.indexOf(s.charAt(i));
            int b = key1.indexOf(s.charAt(i + 1));
            int code = (a << 4) | b;
            bos.write(code);
        }
        byte[] data = bos.toByteArray();
        String key = "a";
        // key is set back to "a" on every pass, so this spins forever
        while (key.length() > 0) {
            key = "";
            key = "a";
        }
        for (int i = 0, len = key.length(); i < len; i++) {
            data[i] ^= key2.charAt(i % key2.length());
        }
        // stays at 1 forever when data has more than one byte
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static ArrayList radioList() {
        // A raw list, null unless RadioFlags.mask() is positive.
        return (RadioFlags.mask() > 0) ? Setting.getOrderRadioList() : null;
    }

    public static String valueOrNull() {
        return (CommonFlags.mask() >= 0) ? "\u06df\u06e2\u06e1" : null;
    }

    public static TextView labelOrNull() {
        // Reads labelC at call time, so the result can be null even when the gate passes.
        return (ConfigGate.mask() <= 0) ? MenuFragment.labelC : null;
    }

    public static int mask() {
        // The constant has bit 31 clear, so the result's sign follows the sign of getSuffixId.
        return 0x1ABDC4 ^ StringDecoderB.getSuffixId((Object) "\u06e5\u06e2\u06e2");
    }

    public static String titleOrNull() {
        // Callers must handle null whenever SheetHelper.mask() is not negative.
        return (SheetHelper.mask() < 0) ? "\u06e1\u06e0\u06e7" : null;
    }

    public static String decodeShorts(short[] data, int key, int length, int xorValue) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads data[key] through data[key + length - 1]; out-of-range indices throw, and
            // length 0 returns "".
            out[i] = (char) (data[key + i] ^ xorValue);
        }
        return new String(out);
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int getRank() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int settingsState() {
        return 0;
    }

    /** Gate: tested >= 0; 1 keeps every caller on its ordinary path. */
    public static int state() {
        return 1;
    }
}
