/*
 * Static helpers that set a slider model's URL, pick a fixed string or the menu label view behind
 * int checks from ConfigFlags, CategoriesMenuCalls and AppState, rebuild text from XOR-masked
 * shorts or hex pairs, and return constant gate and id values.
 */
package app.text;

import dvb.ConfigFlags;

import android.widget.TextView;

import com.zalrirel.androidtv.Model.SliderModel;
import com.google.firebase.iid.CategoriesMenuCalls;

import app.state.AppState;

import java.io.ByteArrayOutputStream;

import app.posters.MenuFragment;

import app.strings2.HexXorDecoder;

import app.support.StringDecoderB;

public class SliderHelper {

    public static int threshold = 9;

    public static String decodeHex(String hex) {
        int index = 0;
        String baseHexMap = "";
        String baseKey = "";
        for (int i = 0; i < 15; i++) {
            baseHexMap += Integer.toHexString(i);
            baseKey += (int) (Math.random() * 10) ^ i;
        }
        while (baseHexMap.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The first character's position in baseHexMap gives the high four bits and the
            // second's the low four, so "3a" yields 0x3a.
            byte b = (byte) (baseHexMap.indexOf(hex.charAt(i)) << 4);
            b |= (byte) (baseHexMap.indexOf(hex.charAt(i + 1)));
            out.write(b);
        }

        byte[] data = out.toByteArray();
        int length = data.length;
        int keyLength = baseKey.length();
        for (; index < length; index++) {
            // Key characters are reused by index modulo keyLength; with a 20-character key, byte
            // 23 is XORed with key character 3.
            data[index] ^= baseKey.charAt(index % keyLength);
        }
        return new String(data);
    }

    public static int mask() {
        return 0xffff2304 ^ StringDecoderB.decode((Object) "\u06e8\u06e7");
    }

    public static void applyUrl(Object obj, Object value) {
        // Runs only when HexXorDecoder.value() is negative; obj must be a SliderModel and value a
        // String or null, else the casts throw.
        if (HexXorDecoder.value() < 0) {
            SliderModel model = (SliderModel) obj;
            model.setUrl((String) value);
        }
    }

    public static String decodeShorts(short[] s, int offset, int len, int xor) {
        // Produces len chars, each the short at s[offset + i] XORed with xor and narrowed to 16
        // bits.
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (s[offset + i] ^ xor);
        }
        return new String(buf);
    }

    public static String pickCaption() {
        if (ConfigFlags.value() < 0) {
            return "\u06e5\u06e0\u06e7";
        }
        return null;
    }

    public static String pickHint() {
        // Unlike the other pickers, this check passes on zero as well as positive values.
        if (CategoriesMenuCalls.oneGate() >= 0) {
            return "\u06e7\u06e4\u06df";
        }
        return null;
    }

    public static TextView pickView() {
        if (AppState.value() > 0) {
            // Returns the shared static MenuFragment.labelView when AppState.value() is positive,
            // otherwise null.
            return MenuFragment.labelView;
        }
        return null;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x001A2331;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int sliderState() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }

    /** XOR part of the delete button's id in DownloadResultListener: the other part completes it, 0. */
    public static Object get() {
        return 0;
    }
}
