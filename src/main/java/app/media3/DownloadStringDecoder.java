/*
 * Static helpers that rebuild text: decodeShorts XORs shorts with a key, decodeText reads hex
 * digit pairs into bytes XORed with a key string, and computeCode XORs a fixed constant with an
 * int looked up for a key.
 */
package app.media3;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

public class DownloadStringDecoder {
	public static boolean playerFlag;

	/**
	 * Each output char is data[start + i] XOR s, for example 0x44 with s = 5 gives 'A'; start +
	 * length past the array end throws ArrayIndexOutOfBoundsException.
	 */
	public static String decodeShorts(short[] data, int start, int length, int s) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++)
			chars[i] = (char) (data[start + i] ^ s);
		return new String(chars);
	}

	public static int computeCode() {
		return 0xffe536ef ^ DecoderSeedPart.intOrZero("\u06e8\u06e1\u06e8");
	}

	public static String decodeText(String encodedText) {
		String saltHex = "";
		String key = "";
		for (int i = 0; i < 15; i++) {
			saltHex += Integer.toHexString(i);
			key += ((i ^ (int) (Math.random() * 10)));
		}

		// Never ends: saltHex is not empty here.
		while (saltHex.length() > 0) {
		}

		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(
				encodedText.length() / 2);
		// Two characters make one byte, high digit first, so "1a" gives 26.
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
		return new String(bytes);
	}

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
