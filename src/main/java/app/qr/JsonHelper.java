/*
 * Static helpers that keep no state of their own. decodeChars turns part of a short array into
 * text with an XOR key, and putField and put write a field into a JSONObject. getCard and getLabel
 * return a view or fixed text only when a gate allows it, and array reads the stored register
 * JSON.
 */
package app.qr;

import com.zalrirel.androidtv.Model.Setting;
import org.json.JSONArray;
import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DownloadListFilterCalls;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.io.ByteArrayOutputStream;

import keys.KeyTable;

import markers.CardMarker;

import org.json.JSONException;
import org.json.JSONObject;

import toggles.JsonToggle;

public class JsonHelper {

    public static int offset = -47;

    /**
     * Reads len values starting at offset. If offset plus len goes past data.length it throws, and
     * a len of 0 gives an empty string.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps the low 16 bits of the XOR, so 0x4D with key 0x05 gives 0x48,
            // the letter H.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static JSONObject putField(Object data, Object key, Object value) throws JSONException {
        // It writes only when JsonToggle.state() is negative and then returns what put gives back.
        // Otherwise nothing is written and null is returned; a non-JSONObject data or a non-String
        // key throws ClassCastException.
        if (JsonToggle.state() < 0) {
            return ((JSONObject) data).put((String) key, value);
        }
        return null;
    }

    public static String decode(String encodedString) {
        // Build the hex digit table and a random key
        String hexStringMapping = "";
        String hashMapping = "";
        for(int i = 0; i < 15; i++)
        {
            hexStringMapping += Integer.toHexString(i);
            // Appends the decimal text of a random digit 0 to 9 XORed with i, which is one or two
            // characters; for i 12 and digit 3 it appends "15".
            hashMapping += (int)(Math.random()*10) ^ i;
        }
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(encodedString.length()/2);

        // Reads before the start of the string, so any non-empty input throws
        while (encodedString.length() > 0) {
            byteOut.write(hexStringMapping.indexOf(encodedString.charAt(-2)) << 4
                    | hexStringMapping.indexOf(encodedString.charAt(-1)));
        }
        byte[] data = byteOut.toByteArray();

        // Decode string
        for(int i = 0, l=data.length, hl=hashMapping.length(); i < l; i++) {
            data[i] ^= hashMapping.charAt(i % hl);
        }

        return new String(data);
    }

    public static int computeKey() {
        return 0xffff232a ^ KeyTable.lookup((Object) "\u06e8\u06e5");
    }

    public static CardView getCard(Object obj) {
        // The cast throws ClassCastException if obj is not a MainActivity; a negative CardMarker
        // state gives null instead of the card.
        if (CardMarker.state() >= 0) return ((MainActivity) obj).menuCard5;
        return null;
    }

    public static String getLabel() {
        if (DownloadListFilterCalls.minusOneGate() < 0) return "\u06df\u06e2\u06e7";
        return null;
    }

    /** The stored register entries as JSON. */
    public static JSONArray array(Context context) {
        return Setting.getRegisterJson(context);
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int flag() {
        return 0;
    }

    /** Outlined object.put(name, value). */
    public static JSONObject put(JSONObject object, String name, String value) throws JSONException {
        return object.put(name, value);
    }
}
