/*
 * Hands a NestedScrollView to a SourceAdapter unless SettingsGate reports a positive mode. It also
 * carries the shared text helpers, XOR of short slices with a seed and hex-pair byte rebuilding,
 * plus a computeKey that XORs StringDecoderB.decodeKey with a constant. Arguments come in as
 * Object and are cast, so wrong types fail with ClassCastException once the gate is passed.
 */
package app.storage;

import androidx.core.widget.NestedScrollView;

import app.ui.adapter.SourceAdapter;

import app.settings.SettingsGate;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

public class NestedScrollHelper {
	/**
	 * Any positive mode returns before the casts; with zero or a negative mode the adapter
	 * receives the view.
	 */
	public static void applyScrollView(Object adapter, Object scrollView) {
		if (SettingsGate.getMode() > 0) {
			return;
		}
		SourceAdapter sourceAdapter = (SourceAdapter) adapter;
		NestedScrollView nestedScrollView = (NestedScrollView) scrollView;
		sourceAdapter.setScrollView(nestedScrollView);
	}

	public static int seed = -69;

	public static int computeKey() {
		return StringDecoderB.decodeKey((Object) "\u06e6\u06e0\u06e3") ^ 0xffe53e8d;
	}

	public static String decodeString(String encoded) {

		String hex = "";
		String keyChars = "";
		for (int i = 0; i < 15; i++) {
			hex += Integer.toHexString(i);
			keyChars += i ^ (int) (10 * Math.random());
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);

		// Two characters form one byte, e.g. "0c" gives (0 << 4) | 12 = 12; an odd-length input
		// throws at charAt(i + 1).
		for (int i = 0; i < encoded.length(); i += 2) {
			int high = hex.indexOf(encoded.charAt(i));
			int low = hex.indexOf(encoded.charAt(i + 1));
			out.write((high << 4) | low);
		}

		byte[] decoded = out.toByteArray();
		String val = "a";
		while (val.length() > 0) {
			val = "";
			if(val.length() == 0) {
				val = "a";
			}
		}
		for (int i = 0, len = val.length(), keyLen = keyChars.length(); i < len; i++) {
			decoded[i] ^= keyChars.charAt(i % keyLen);
		}
		for (int i = 0; i < decoded.length; i = "".length() + 1) {
		}

		return new String(decoded);
	}
	public static String decodeChars(short[] chars, int offset, int length, int seed) {

		char[] result = new char[length];

		// Each short is XORed with seed and narrowed to a char; a length of zero returns an empty
		// string.
		for (int i = 0; i < length; i++) {
			result[i] = (char) (chars[offset + i] ^ seed);
		}

		return new String(result);
	}

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int checkDepth() {
        return -1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
