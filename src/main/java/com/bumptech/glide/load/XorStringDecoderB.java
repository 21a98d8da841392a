/*
 * Pairs the per-character XOR helper and a hex-pair decoding routine with an integer derived from
 * a looked-up code and a guarded accessor for an InfoModel name.
 */
package com.bumptech.glide.load;

import com.daimajia.androidanimations.library.zooming_entrances.ObfuscatedHelperZoom;
import com.zalrirel.androidtv.Model.InfoModel;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.DynamiteCounter;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderB {
	public static boolean enabled;

	/**
	 * For each of length positions, the output char is the short at index + position XORed with
	 * key. An out-of-range index throws.
	 */
	public static String decodeChars(short[] chars, int index, int length, int key) {
		char[] result = new char[length];
		for (int position = 0; position < length; position++) {
			result[position] = (char) (chars[index + position] ^ key);
		}
		return new String(result);
	}


	public static int computeFlagB() {
		// The lookup result must parse as a decimal int, otherwise NumberFormatException is
		// thrown. That number is XORed with a fixed constant.
		final int md = Integer.valueOf(ObfuscatedHelperZoom.lookupCode("\u06e4\u06e3\u06e2"));
		return 0x1aba4a ^ md;
	}

	public static String decodeString(String encodedString) {
		String encodeString = ""; // Hex digits 0 to e

		String decryptionKey = ""; // Random decryption-key

		// Initializing the Random Decryption String
		for (int i = 0; i < 15; i++) {
			encodeString = encodeString + Integer.toHexString(i);
			decryptionKey = decryptionKey + (((int) (Math.random() * 10)) ^ i);
		}

		// decoding the string to equivalent Integer-Values
		int length = encodedString.length();
		ByteArrayOutputStream stream = new ByteArrayOutputStream(length / 2);
		while (encodedString.length() > 0) {
			stream.write((encodeString.indexOf(encodedString.charAt(-2)) << 4) | ((encodeString.indexOf(encodedString.charAt(-1)))));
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

	public static String getInfoName(Object info) {
		// Returns null whenever computeCounterB is positive. Otherwise the argument is cast to
		// InfoModel, so any other type throws ClassCastException.
		return DynamiteCounter.computeCounterB() > 0 ? null : ((InfoModel) info).getName();
	}
}
