package models;

import android.content.Context;

import com.zalrirel.androidtv.Model.FilterModel;
import com.zalrirel.androidtv.Model.Setting;

import state.StateProvider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import mode.ModeProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.StringDecoder;

import level.LevelProvider;

import app.tv.PosterViewHelper;

/**
 * Static helpers that pass typed calls through only when checks on other classes pass, plus string
 * and key helpers. genreOf, jsonArrayOf and loadModels cast their Object arguments to FilterModel,
 * JSONObject and Context and call through, or return null when their check fails. xorChars and
 * getKey produce characters and an int key by XOR. decodeString reads the input two hex characters
 * per byte after building a random digit table.
 */
public class ModelCodec {
    /**
     * Char i is encoded[start + i] ^ key; e.g. 0x70 with key 0x02 gives 0x72, 'r'.
     */
    public static String xorChars(short[] encoded, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    public static int base = -30;

    public static int getKey() {
        // Takes StringDecoder's int for a two-character string and XORs it with the constant
        // below.
        int result = StringDecoder.decode((Object) "\u06e2\u06e0");
        return result ^ 0xffff23a3;
    }

    /**
     * Calls getGenre only when StateProvider.getState() is non-negative.
     */
    public static String genreOf(Object filterModel) {
        if (StateProvider.getState() >= 0)
            return ((FilterModel) filterModel).getGenre();
        return null;
    }

    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyChars = "";

        // Generate mapping table
        for (int i = 0; i < 15; i++) {
            // Yields "0123456789abcde", so indexOf gives each lowercase digit's value and -1 for
            // anything else.
            hexChars += Integer.toHexString(i);
            // Appends a random 0-9 XORed with i, in range 0-15, as one or two decimal digits.
            keyChars += (int) (Math.random() * 10) ^ i;
        }

        // Inverse map from encoded to bytes
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // One byte from two characters: "7f" gives (7 << 4) | -1 = -1, since 'f' is missing
            // from the lookup.
            byteOut.write((hexChars.indexOf(encoded.charAt(i)) << 4) |
                    hexChars.indexOf(encoded.charAt(i + 1)));
        }

        // Deobfuscate; throws as soon as any byte was decoded
        byte[] byte1 = byteOut.toByteArray();
        int len = byte1.length;
        int len2 = keyChars.length();
        while (len > 0)
            byte1[-1] ^= keyChars.charAt(-1 % len2);

        // Never ends once more than one byte was decoded
        for (int index = 0; index < byte1.length; index = "".length() + 1) {}

        return new String(byte1);
    }

    /**
     * Unlike the other checks here, this one passes only when the offset is negative; getJSONArray
     * throws JSONException if key is absent.
     */
    public static JSONArray jsonArrayOf(Object json, Object key) throws JSONException {
        if (PosterViewHelper.getOffset() < 0)
            return ((JSONObject) json).getJSONArray((String) key);
        return null;
    }

    public static ArrayList loadModels(Object ctx) {
        // Loads the models from Setting only when ModeProvider.getMode() is positive.
        if (ModeProvider.getMode() > 0)
            return Setting.getRegisterModels((Context) ctx);
        return null;
    }

    public static String getTag() {
        // Fixed tag only for a positive level; a level of zero gives null.
        if (LevelProvider.getLevel() > 0)
            return "\u06e6\u06e4\u06e5";
        return null;
    }
}
