/*
 * Static helpers. They include an XOR routine over short arrays, a hex-pair parser, and several
 * methods that return a fixed label or null depending on a value from another helper class. The
 * rest act on a View, a RatingBar or a SubtitleModel only when a similar gate allows it. Each gate
 * reads its own class and uses its own comparison, so check the condition on each method before
 * reusing it.
 */
package app.support2;

import app.core.HomeListHelper;

import android.view.View;

import com.facebook.shimmer.UrlPartTextGate;
import com.zalrirel.androidtv.Model.SubtitleModel;
import com.fuzzproductions.ratingbar.RatingBar;

import size.SizeHelper;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import counting.CountHelper;

import cards.CardCompare;

public class MiscHelper {
	public static boolean enabled = true;

	/**
	 * Builds a string of len chars by XORing each short of src, starting at index i1, with b1; src
	 * needs at least i1 + len elements.
	 */
	public static String decodeChars(short src[], int i1, int len, int b1) {
		char dst[] = new char[len];
		for (int i = 0; i < len; i++) {
			dst[i] = (char) (src[i1 + i] ^ b1);
		}
		return new String(dst);
	}

	public static int hashSeed() {
		return 0xffe5585d ^ StringDecoderB.decodeKey((Object) "\u06df\u06e3\u06e6");
	}

	public static String decodeText(String str) {
		String transTable = "", flagStr = "";
		for (int i = 0; i < 15; i++) {
			transTable = new StringBuffer().append(transTable).append(Integer.toHexString(i)).toString();
			flagStr = new StringBuffer().append(flagStr).append((int) (Math.random() * 10) ^ i)
					.toString();
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream(str.length() / 2);
		for (int i = 0; i < str.length(); i += 2) {
			// Each pair of characters gives one byte: the first character's position in transTable
			// forms the high four bits and the second's forms the low four, so "3a" gives 0x3a.
			buf.write((transTable.indexOf(str.charAt(i)) << 4) | transTable.indexOf(str.charAt(i + 1)));
		}
		byte[] bt = buf.toByteArray();
		int len = bt.length;
		int len2 = flagStr.length();
		while (len > 0) {
			bt[-1] = (byte) (bt[-1] ^ flagStr.charAt(-1 % len2));
		}
		for (int i = 0; i < bt.length; i = "".length() + 1) {
		}
		return new String(bt);
	}

	public static String getLabel() {
		// Returns the fixed label only when the gate is positive and null otherwise, so callers
		// must handle null.
		if (UrlPartTextGate.oneGate() > 0) {
			return "\u06e7\u06df\u06e3";
		} else {
			return null;
		}
	}

	/**
	 * obj must be a View; returns whether callOnClick found a listener to run, or false when the
	 * gate is not positive.
	 */
	public static boolean clickView(Object obj) {
		if (HomeListHelper.getFlagValue() > 0) {
			View v = (View) obj;
			return v.callOnClick();
		} else {
			return false;
		}
	}

	public static String getTitleLabel() {
		if (CountHelper.compute() < 0) {
			return "\u06e6\u06e6\u06e5";
		} else {
			return null;
		}
	}

	/**
	 * Does nothing unless the gate is positive; obj must be a RatingBar.
	 */
	public static void applyEmptyDrawable(Object obj, int i) {
		if (SizeHelper.getValue() > 0) {
			RatingBar ratingBar = (RatingBar) obj;
			ratingBar.setEmptyDrawable(i);
		}
	}

	public static String getSubtitleTitle(Object obj) {
		// Unlike the helpers above, this one proceeds when its gate is zero or negative and
		// returns null otherwise; obj must be a SubtitleModel.
		if (CardCompare.compareValue() <= 0) {
			SubtitleModel subtitleModel = (SubtitleModel) obj;
			return subtitleModel.getTitle();
		} else {
			return null;
		}
	}

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Clicks the view. */
    public static void toggle(Object view) {
        ((View) view).callOnClick();
    }
}
