/*
 * Static helpers that rebuild text: decodeShorts XORs shorts with a key, decodeText reads hex
 * digit pairs into bytes and XORs them with a key string, and computeCode XORs a fixed constant
 * with an int looked up for a key.
 */
package app.util6;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

public class StringDecoder {
	public static int seed = 45;

	/**
	 * Output char i is data[start + i] XOR s, for example 0x44 with s = 5 gives 'A'.
	 */
	public static String decodeShorts(short[] data, int start, int length, int s) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++)
			chars[i] = (char) (data[start + i] ^ s);
		return new String(chars);
	}

	public static int computeCode() {
		return 0xffe55149 ^ DecoderSeedPart.intOrZero("\u06e1\u06df\u06e1");
	}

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
		// Each character pair becomes one byte, high digit first: "1a" gives 26.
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

}
