/*
 * Static helpers on one shared pattern: each getter returns its value only when a gate method
 * reports the expected sign, and otherwise returns null. castList and getSeasons both read a
 * DetailFragment's seasons list, but castList does so only when ListSwitch.state() is negative.
 * decodeChars and decode turn stored values into text with XOR keys.
 */
package app.qr;

import androidx.core.provider.TabTitleGateText;

import com.google.android.material.transformation.DownloadsMenuCalls;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import keys.KeyTable;

import app.posters.DetailFragment;

import switches.ListSwitch;

public class ListCastHelper {
    public static int code = 46;

    public static String getSuffix() {
        // Returns the fixed suffix only for a positive DownloadsMenuCalls.oneGate(); zero or
        // negative gives null.
        if (DownloadsMenuCalls.oneGate() > 0) return "\u06e1\u06e5\u06e2";
        return null;
    }

    public static String getLabel() {
        // Same rule as getSuffix, but gated on TabTitleGateText.oneGate().
        if (TabTitleGateText.oneGate() > 0) return "\u06e7\u06e1\u06e3";
        return null;
    }

    public static int computeKey() {
        // The key is the constant XORed with whatever KeyTable.lookup returns for the given text,
        // so it changes whenever that lookup does.
        return 0x1ab9a0 ^ KeyTable.lookup((Object) "\u06e4\u06e0\u06e6");
    }

    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed with key and cut to 16 bits, so short 0x61 with key 0x01 gives
            // 0x60, the backtick.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static ArrayList castList(Object obj) {
        // It returns the fragment's own list object rather than a copy, so changes through it
        // reach the fragment.
        if (ListSwitch.state() < 0) return ((DetailFragment) obj).seasons;
        return null;
    }

    public static String decode(String encodedString) {
        // Build the hex digit table and a random key
        String hexStringMapping = "";
        String hashMapping = "";
        for(int i = 0; i < 15; i++)
        {
            hexStringMapping += Integer.toHexString(i);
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

    /** The fragment's seasons list. */
    public static ArrayList getSeasons(Object fragment) {
        return ((DetailFragment) fragment).seasons;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int guard() {
        return 0;
    }
}
