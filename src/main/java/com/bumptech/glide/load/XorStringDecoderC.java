/*
 * Collects guarded accessors, each of which either returns null or reads from a cast argument
 * depending on a counter or flag check. It also holds the per-character XOR helper, a hex-pair
 * decoding routine and an integer derived from a looked-up code.
 */
package com.bumptech.glide.load;

import android.content.Context;

import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;

import app.posters.DetailFragment;
import app.support.StringDecoderB;
import config.ConfigFlags;
import flags.FlagCheck;
import counters.CounterCheck;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okhttp3.internal.publicsuffix.SuffixCheck;

import org.json.JSONArray;

public class XorStringDecoderC {
	public static boolean enabled = true;

	/**
	 * Each output char is the short at index + position XOR key. For example, {0x41} with key 1
	 * gives "@".
	 */
	public static String decodeChars(short[] chars, int index, int length, int key) {
		char[] result = new char[length];
		for (int position = 0; position < length; position++) {
			result[position] = (char) (chars[index + position] ^ key);
		}
		return new String(result);
	}

	public static ArrayList getStars(Object info) {
		// Yields null when readFlag is positive. Otherwise the argument must be a DetailFragment,
		// and its stars list is returned.
		return ConfigFlags.readFlag() > 0 ? null : ((DetailFragment) info).stars;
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
		for (int i = 0; i < length; i += 2) {
			// Two input characters form one byte, using their places in the digit alphabet as the
			// high and low nibbles.
			stream.write((encodeString.indexOf(encodedString.charAt(i)) << 4) | ((encodeString.indexOf(encodedString.charAt(i + 1)))));
		}

		// XOR the decoded bytes with the random decryption-key
		byte[] bytes = stream.toByteArray();
		String key2 = "a";
		while (key2.length()>0){
			key2="";
			if(key2.length() == 0) key2 ="a";
		}

		for (int j = 0, length1 = key2.length(); j < length1; j++) {
			bytes[j] = (byte) (bytes[j] ^ decryptionKey.charAt(j % decryptionKey.length()));
		}
		for (int j = 0; j < bytes.length; j = "".length() + 1) {}

		/*
		 * Decrypted String
		 */
		return new String(bytes);
	}

	public static String resolveFlagText() {
		// Returns null when readState is positive, and the fixed string otherwise.
		return FlagCheck.readState() > 0 ? null : "\u06e6\u06e5\u06e1";
	}

	public static int computeCodeC() {
		// Unlike the parsing variants, lookupCode already yields an int, which is XORed with a
		// fixed constant.
		final int md = StringDecoderB.lookupCode("\u06e3\u06e7\u06e7");
		return 0xffe548ae ^ md;
	}

	public static String getPosterDescription(Object poster) {
		// Yields the description only when readCounter is negative, and null otherwise. A
		// non-PostersModel argument then throws ClassCastException.
		return CounterCheck.readCounter() >= 0 ? null : ((PostersModel) poster).getDescription();
	}

	public static void applySettings(Object array, Object context) {
		// Passes the arguments on only when readCount is positive. They must be a JSONArray and a
		// Context, or the casts throw.
		if (SuffixCheck.readCount() > 0) Setting.setInfoModels((JSONArray) array, (Context) context);
	}
}
