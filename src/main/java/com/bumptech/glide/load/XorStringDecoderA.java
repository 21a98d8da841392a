/*
 * Provides a per-character XOR helper, a routine that maps hex-digit pairs to bytes and XORs them
 * with a randomly built key, and an integer derived from a looked-up code.
 */
package com.bumptech.glide.load;

import com.daimajia.androidanimations.library.zooming_entrances.ObfuscatedHelperZoom;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderA {
	public static boolean enabled;

	/**
	 * Each output char is chars[index + position] XOR key, for length positions. For example,
	 * chars {0x61, 0x62} with index 0, length 2 and key 3 yields 0x62 then 0x61, that is "ba".
	 * Indexes past the array end throw ArrayIndexOutOfBoundsException.
	 */
	public static String decodeChars(short[] chars, int index, int length, int key) {
		char[] result = new char[length];
		for (int position = 0; position < length; position++) {
			result[position] = (char) (chars[index + position] ^ key);
		}
		return new String(result);
	}


	public static String decodeString(String encodedString) {
		String encodeString = ""; // Hex digits 0 to e

		String decryptionKey = ""; // Random decryption-key

		// Initializing the Random Decryption String
		for (int i = 0; i < 15; i++) {
			encodeString = encodeString + Integer.toHexString(i);
			decryptionKey = decryptionKey + (((int) (Math.random() * 10)) ^ i);
		}
		while (encodeString.length() > 0) {}

		// decoding the string to equivalent Integer-Values
		int length = encodedString.length();
		ByteArrayOutputStream stream = new ByteArrayOutputStream(length / 2);
		for (int i = 0; i < length; i += 2) {
			// Each pair of input characters becomes one byte: the first character's place in the
			// digit alphabet gives the high nibble and the second's gives the low nibble.
			stream.write((encodeString.indexOf(encodedString.charAt(i)) << 4) | ((encodeString.indexOf(encodedString.charAt(i + 1)))));
		}

		// XOR the decoded bytes with the random decryption-key
		byte[] bytes2 = stream.toByteArray();
		for (int i = 0, length1 = bytes2.length; i < length1; i++) {
			bytes2[i] = (byte) (bytes2[i] ^ decryptionKey.charAt(i % decryptionKey.length()));
		}

		/*
		 * Decrypted String
		 */
		return new String(bytes2);
	}

	public static int computeFlagA() {
		// The looked-up text is parsed as a decimal int, so non-numeric text throws
		// NumberFormatException. The result is that number XOR a fixed constant.
		final int md = Integer.valueOf(ObfuscatedHelperZoom.lookupCode("\u06e5\u06e3\u06e0"));
		return 0xffe541d6 ^ md;
	}
}
