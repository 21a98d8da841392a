/*
 * Pairs the per-character XOR helper and a hex-pair decoding routine with a lookup-derived integer
 * and several guarded accessors. Each accessor picks its result from the sign of a check method's
 * return value.
 */
package com.bumptech.glide.load;

import android.widget.ImageView;

import androidx.viewpager2.adapter.AdapterCheck;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import checks.NullableCheck;

import java.io.ByteArrayOutputStream;

import holders.Delegate;
import holders.Holder;

import app.support.StringDecoderB;

import util.StringDecoder;

import levels.LevelCheck;

public class XorStringDecoderD {
	public static boolean enabled = true;

	/**
	 * The output char at position p is chars[index + p] XOR key. Reading past the end of chars
	 * throws.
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

	public static String resolveLabelD() {
		// Yields null when readMode is zero or more, and a fixed string only when it is negative.
		return StringDecoder.readMode()>=0 ? null :"\u06e8\u06e0\u06e4";
	}

	public static int computeCodeD() {
		// The int from lookupCode is XORed with a fixed constant.
		final int md = StringDecoderB.lookupCode("\u06e6\u06e5\u06e0");
		return 0x1ac217 ^ md;
	}

	public static String resolveLabel2(){
		// Same rule as resolveLabelD, with a different fixed string.
		return StringDecoder.readMode()>=0 ? null: "\u06df\u06e3\u06e6";
	}

	public static ImageView getImageView(Object activity) {
		// Here a non-negative check selects the value: menuIcon1 of the cast MainActivity is
		// returned, and a negative level gives null.
		return NullableCheck.readLevel() >= 0 ? ((MainActivity) activity).menuIcon1 : null;
	}

	public static Delegate getDelegate(Object holder) {
		// When readDepth is non-negative, the argument is cast to Holder and its delegate is
		// returned. Otherwise null is returned.
		return LevelCheck.readDepth() >= 0 ? ((Holder) holder).getDelegate() : null;
	}

	public static String resolveText() {
		// Returns null unless readFlag is negative.
		return AdapterCheck.readFlag()>=0 ? null :"\u06e8\u06e6\u06e4";
	}
}
