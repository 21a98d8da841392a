package app.media;

import android.view.ViewPropertyAnimator;

import animation.AnimatorHelper;

import app.support.StringDecoderB;

import http2.ActivityUtils;

public class AnimatorUtils {
	public static boolean enabled = false;
	/**
	 * The key is applied to every short alike. For example, with key 0x20, 0x61 becomes 0x41.
	 */
	public static String decodeChars(final short[] encoded, final int offset, final int length, final int key) {
		    final char[] chars = new char[length];
		    for (int i = 0; i < length; i++) chars[i] = (char) (encoded[offset + i] ^ key);
		    return new String(chars);
		}
	public static String decodeString(String fmLhex) {
	    int index = 0;
	    String translationTable = "";
	    String key = "";

	    for (int i = 0; i < 15; i++) {
	        translationTable = "" + translationTable + Integer.toHexString(i);
	        int random = (int) (Math.random() * 10); // generate a random integer between 0 and 9
	        key = "" + key + (i ^ random); // combine i and random using XOR
	    }

	    java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(fmLhex.length() / 2);

	    // An odd-length input throws at charAt(i + 1) on the last pass.
	    for (int i = 0; i < fmLhex.length(); i += 2) {
	        output.write(
	            (translationTable.indexOf(fmLhex.charAt(i)) << 4) |
	            translationTable.indexOf(fmLhex.charAt(i + 1))
	        );
	    }

	    byte[] arr = output.toByteArray();
	    int length = arr.length;
	    int keyLength = key.length();

	    for (int i = 0; i < length; i++) {
	        arr[i] ^= key.charAt(i % keyLength);
	    }
	    // index is reset to 1 on every pass, so this does not end for two or more bytes
	    for (; index < arr.length; index = "".length() + 1) {
	    }

	    String decodedString = new String(arr);
	    return decodedString;
	}

	/**
	 * animator must be a ViewPropertyAnimator. x(value) is set only when
	 * ActivityUtils.checkState() is negative; otherwise nothing is animated and the result is
	 * null.
	 */
	public static ViewPropertyAnimator animateX(Object animator, float value) {
		return (ActivityUtils.checkState() < 0) ? ((ViewPropertyAnimator) animator).x(value) : null;
	}
	/**
	 * Returns null whenever AnimatorHelper.checkValue() is negative.
	 */
	public static String getLabel() {
		return (AnimatorHelper.checkValue() >= 0) ? "\u06e5\u06e6\u06e0" : null;
	}

	public static int magicNumber() { return 0xffe545b8 ^ StringDecoderB.decodeB((Object) "\u06e4\u06e4\u06e3"); }

	
	

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int value() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    public static ViewPropertyAnimator translationX(Object animator, float x) {
        return ((ViewPropertyAnimator) animator).translationX(x);
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }
}
