package app.ui8;

import java.util.List;

import app.lists.ListChecks;
import app.support.StringDecoderB;

import java.util.ArrayList;

import ru.maximoff.signature.IntentExtraCalls;

public class CollectionUtils {
	public static int seed = 82;

	/**
	 * Each char is the short at start + i XORed with s; XOR with the same s undoes it.
	 */
	public static String decodeShorts(short[] data, int start, int length, int s) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++)
			chars[i] = (char) (data[start + i] ^ s);
		return new String(chars);
	}

	/**
	 * When listFlag() is at most zero, extItems must be an ArrayList or the cast throws; otherwise
	 * nothing is added and false is returned.
	 */
	public static boolean addSafely(Object extItems, Object item) {
		return ListChecks.listFlag() <= 0
				? ((ArrayList) extItems).add(item)
				: false;
	}

	public static String getTag() {
		// Returns null when the called check gives a value above zero.
		return IntentExtraCalls.minusOneGate() <= 0 ? "\u06e3\u06e5" : null;
	}

	/**
	 * Reads two characters per byte, high digit first, so encodedText needs an even length.
	 */
	public static String decodeText(String encodedText) {
		int index = 0;
		String saltHex = "";
		String key = "";
		for (int i = 0; i < 15; i++) {
			saltHex += Integer.toHexString(i);
			key += ((i ^ (int) (Math.random() * 10)));
		}

		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(
				encodedText.length() / 2);
		for (int i = 0; i < encodedText.length(); i += 2) {
			int high = saltHex.indexOf(encodedText.charAt(i));
			int low = saltHex.indexOf(encodedText.charAt(i + 1));
			buffer.write((high << 4) | low);
		}

		byte[] bytes = buffer.toByteArray();
		int keyLength = key.length();
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= key.charAt(i % keyLength);
		}

		// Never ends once more than one byte was decoded.
		for (; index < bytes.length; index = "".length() + 1) {
		}
		return new String(bytes);
	}

	public static int computeCode() {
		return 0xffe541c4 ^ StringDecoderB.decode((Object) "\u06e5\u06e6\u06e6");
	}

    /** Gate: tested <= 0. */
    public static int checkIndex() {
        return 0;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int collectionState() {
        return -1;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int level() {
        return 0;
    }

    public static boolean add(Object list, Object item) {
        return ((List) list).add(item);
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }
}
