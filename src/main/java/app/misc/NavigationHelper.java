/*
 * Static helpers that each do one small step: start an activity, read a JSON array length, fetch
 * the posters list or return a fixed marker string. Most do it only when a state value read from
 * another class passes a comparison, and otherwise return null or 0 or do nothing. One routine
 * turns short codes into text by XOR with a single key. None of the methods calls another in this
 * class.
 */
package app.misc;

import app.helper.ObfuscatedHelperI5;
import app.media.ByteStrings;
import app.posters.HomeFragment3;
import app.support.StringDecoderB;
import strdecode.second.StringDecoderF;

import ad.ViewVisibility;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.bouncing_entrances.HeaderLayoutIdPart;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;

public class NavigationHelper {
public static boolean active;
/**
 * Returns the fixed marker only when StringDecoderF.decoderState() is positive, and null for zero
 * or less, so callers must handle null.
 */
public static String firstMarker() {
		if (StringDecoderF.decoderState() > 0) {
			return "\u06e5\u06e5\u06e0";
		}
		return null;
	}
/**
 * Starts the intent only when ViewVisibility.visibilityState() is zero or more, and otherwise does
 * nothing. Both arguments are cast, so any other types throw ClassCastException.
 */
public static void launchActivity(Object activity, Object intent) {
		if (ViewVisibility.visibilityState() >= 0) {
			((Activity) activity).startActivity((Intent) intent);
		}
	}
/**
 * Each output char is the short at start + i XORed with key and cut to 16 bits. For example, 0x61
 * with key 0x20 gives 0x41, which is 'A'. The slice must lie inside the array, and a negative
 * length throws NegativeArraySizeException.
 */
public static String decodeChars(short[] encryptedChars, int start, int length, int key) {
                char[] decryptedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    decryptedChars[i] = (char) (encryptedChars[start + i] ^ key);
                }
                return new String(decryptedChars);
            }
/**
 * Returns the shared posters list from HomeFragment3 when the gate value is zero or less, else
 * null.
 */
public static RecyclerView getPostersRecycler() {
		if (HeaderLayoutIdPart.minusOneGate() <= 0) {
			return HomeFragment3.postersRecycler;
		}
		return null;
	}
/**
 * The value depends on what StringDecoderB.codeOf returns for the fixed string.
 */
public static int xorKey() {
		return 0x1aa78a ^ StringDecoderB.codeOf((Object) "\u06df\u06e4\u06e8");
	}
public static String secondMarker() {
		if (ByteStrings.byteState() <= 0) {
			return "\u06e5\u06e4\u06e1";
		}
		return null;
	}
/**
 * Gives the length only for a negative helper state, and 0 otherwise, which cannot be told apart
 * from an empty array.
 */
public static int jsonArrayLength(Object array) {
		if (ObfuscatedHelperI5.helperState() < 0) {
			return ((JSONArray) array).length();
		}
		return 0;
	}
public static String decodeHexXor(String hexString) {
        int index = 0;
        String hextable = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hextable += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {
            baos.write((hextable.indexOf(hexString.charAt(i)) << 4) | hextable.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int j = key.length();
        // Fails with an index exception as soon as there is at least one byte.
        while (len > 0) {
            bytes[-1] ^= key.charAt(-1 % j);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int navFlag() {
        return 1;
    }

    /**
     * Reads the length unconditionally, unlike jsonArrayLength; a non-JSONArray argument throws
     * ClassCastException.
     */
    public static int length(Object array) {
        return ((JSONArray) array).length();
    }

    public static int lengthOf(JSONArray array) {
        return array.length();
    }

    /** Outlined activity.startActivity(intent). */
    public static void open(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** Outlined activity.startActivity(intent). */
    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** Outlined activity.startActivity(intent). */
    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
