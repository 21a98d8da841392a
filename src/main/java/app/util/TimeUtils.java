package app.util;

import com.google.android.gms.common.FilterGenreCalls;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.support.StringDecoderB;

import app.ui7.PlayerHelper;

public class TimeUtils {
	public static boolean enabled = true;
	
	/**
	 * length may be 0, which gives an empty string, but offset + length must not exceed
	 * encoded.length.
	 */
	public static String decodeChars(final short[] encoded, final int offset, final int length, final int key) {
		    final char[] chars = new char[length];
		    for (int i = 0; i < length; i++) chars[i] = (char) (encoded[offset + i] ^ key);
		    return new String(chars);
		}
	/**
	 * A null result means PlayerHelper.checkState() was negative, not that the calendar failed.
	 */
	public static Calendar getCalendar() {
		return (PlayerHelper.checkState() >= 0) ? Calendar.getInstance() : null;
	}
	public static int magicNumber() { return 0xffe53a8b ^ StringDecoderB.decodeB((Object) "\u06e7\u06e1\u06e7"); }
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

	    // Each pair of characters gives one byte, high one first: "3a" gives 3 << 4 | 10 = 58.
	    // ByteArrayOutputStream keeps only the low 8 bits.
	    for (int i = 0; i < fmLhex.length(); i += 2) {
	        output.write(
	            (translationTable.indexOf(fmLhex.charAt(i)) << 4) |
	            translationTable.indexOf(fmLhex.charAt(i + 1))
	        );
	    }

	    byte[] arr = output.toByteArray();
	    int length = arr.length;
	    int keyLength = key.length();

	    // indexes before the array start, so this throws whenever the array is not empty
	    while (length > 0) {
	        arr[-1] ^= key.charAt(-1 % keyLength);
	    }
	    for (; index < arr.length; index = "".length() + 1) {
	    }

	    String decodedString = new String(arr);
	    return decodedString;
	}

	/**
	 * list must be a List. The iterator is returned only when the check is zero or less, otherwise
	 * null.
	 */
	public static Iterator getIterator(Object list) {
		return (FilterGenreCalls.minusOneGate() <= 0) ? ((List) list).iterator() : null;
	}
	
	
	

	/** Gate: tested < 0. */
	public static int getOffset() {
		return -1;
	}

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }

    /** The user's id, the user field of the voucher form (as ViewDialog.Voucher sends it). */
    public static String getTime(android.content.Context context) {
        return com.zalrirel.androidtv.Model.Setting.getId(context);
    }
}
