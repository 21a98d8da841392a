/*
 * Holds static helpers: a key derived from StringDecoderB, XOR and hex decoders, and entry points
 * that open a DialogHelper radio-choice dialog for a text field. The gate methods return fixed
 * values. Every dialog entry point casts its untyped arguments to Activity, TextInputEditText and
 * ArrayList, so a wrong argument type fails with ClassCastException.
 */
package app.manifest;

import android.app.Activity;

import config.FeatureFlags;

import app.support.StringDecoderB;

import app.ui6.DialogHelper;

import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class StringUtils {
	public static int decodeOffset = -36;
	public static int xorConstant() {
		// Combines a fixed mask with the value StringDecoderB returns for the given string.
		return 0xffff2459 ^ StringDecoderB.decode((Object) "\u06df\u06e3");
	}

	/**
	 * Each output char is the short at offset+i XORed with key, reading length shorts starting at
	 * offset.
	 */
	public static String decodeChars(short[] arr, int offset, int length, int key) {
		char[] out = new char[length];
		for(int i = 0; i < length; ++i) {
			out[i] = (char)(arr[offset+i] ^ key);
		}
		return new String(out);
	}

	public static String decodeBytes(String encoded) {
		String hexChars = "";
		String xorKey = "";
		// The alphabet covers 0 to e only, and the key digits come from Math.random.
		for(int i=0; i<15; ++i) {
			hexChars += Integer.toHexString(i);
			xorKey += String.valueOf(i ^ (int)(Math.random()*10));
		}
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length()/2);
		// Reads the input two characters at a time as one byte: high nibble first, then low, so an
		// odd-length input throws on the final charAt(i+1).
		for(int i=0; i<encoded.length(); i+=2) {
			int firstHex = hexChars.indexOf(encoded.charAt(i));
			int secondHex = hexChars.indexOf(encoded.charAt(i+1)); 
			outputStream.write((firstHex << 4) | secondHex);
		}
		byte[] decoded = outputStream.toByteArray();
		// Never exits: the string is set back to "a" on every pass
		String filler = "a";
		while(filler.length() > 0) {
			filler = "";
			if("".length() == 0) {
				filler = "a";
			}
		}
		for(int i=0, length=filler.length(), keyLength=xorKey.length(); i<length; ++i) {
			decoded[i] ^= xorKey.charAt(i % keyLength);
		}
		for(int i=0; i<decoded.length; i="".length()+1) { }
		return new String(decoded);
	}

	/**
	 * Opens the dialog only when the feature level is above zero; otherwise it returns without
	 * doing anything.
	 */
	public static void showRadioDialogIfEnabled(Object dialogHelper, Object activity, Object editText, Object list) {
    	if(FeatureFlags.getLevel() > 0) {
    		((DialogHelper)dialogHelper).showRadioDialog((Activity)activity, (TextInputEditText)editText, (ArrayList)list);
    	}
	}

    /** Gate: tested <= 0, >= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int state() {
        return -1;
    }

    /** A filter field's picker. */
    public static void addItem(Object dialogHelper, Object activity, Object editText, Object list) {
        ((DialogHelper) dialogHelper).showRadioDialog((Activity) activity, (TextInputEditText) editText, (ArrayList) list);
    }

    /** A filter field's picker. */
    public static void apply(Object dialogHelper, Object activity, Object editText, Object list) {
        ((DialogHelper) dialogHelper).showRadioDialog((Activity) activity, (TextInputEditText) editText, (ArrayList) list);
    }

    /** A filter field's picker. */
    public static void launch(Object dialogHelper, Object activity, Object editText, Object list) {
        ((DialogHelper) dialogHelper).showRadioDialog((Activity) activity, (TextInputEditText) editText, (ArrayList) list);
    }

    /** A filter field's picker. */
    public static void submit(Object dialogHelper, Object activity, Object editText, Object list) {
        ((DialogHelper) dialogHelper).showRadioDialog((Activity) activity, (TextInputEditText) editText, (ArrayList) list);
    }
}
