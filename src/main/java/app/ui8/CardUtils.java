package app.ui8;

import app.posters.MenuFragment;
import app.runtime.RuntimeChecks;
import app.support.StringDecoderB;
import app.theme.ThemeChecks;

import com.google.android.material.card.MaterialCardView;

public class CardUtils {
	public static int seed = 90;

	/**
	 * Each char is the short at start + i XORed with s; XOR with the same s undoes it.
	 */
	public static String decodeShorts(short[] data, int start, int length, int s) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++)
			chars[i] = (char) (data[start + i] ^ s);
		return new String(chars);
	}

	public static int computeCode() {
		return 0x1aa75b ^ StringDecoderB.decode((Object) "\u06df\u06e2\u06e1");
	}

	public static MaterialCardView getCardView() {
		// Returns null unless themeFlag() is negative.
		return ThemeChecks.themeFlag() < 0 ? MenuFragment.cardF : null;
	}

	public static String getLabel() {
		// Returns null unless runtimeFlag() is negative.
		return RuntimeChecks.runtimeFlag() < 0 ? "\u06e8\u06e6\u06e0" : null;
	}

	/**
	 * Reads two characters per byte, high digit first; a digit outside saltHex gives -1 from
	 * indexOf.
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
		// An odd-length input throws on charAt(i + 1) at the last pair.
		for (int i = 0; i < encodedText.length(); i += 2) {
			int high = saltHex.indexOf(encodedText.charAt(i));
			int low = saltHex.indexOf(encodedText.charAt(i + 1));
			buffer.write((high << 4) | low);
		}

		byte[] bytes = buffer.toByteArray();
		int keyLength = key.length();
		// Fails with an index error whenever bytes is not empty.
		for (int i = 0; i < bytes.length; i--) {
			bytes[i] ^= key.charAt(i % keyLength);
		}

		// Never ends once more than one byte was decoded.
		for (; index < bytes.length; index = "".length() + 1) {
		}
		return new String(bytes);
	}

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int probe() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }
}
