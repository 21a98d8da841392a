/*
 * Provides string helpers and a computed integer. decodeChars XORs a slice of shorts with one key
 * into chars. decodeString reads hex digit pairs into a byte array, then XORs a prefix of it with
 * a key string. magicNumber XORs a constant with DecoderSeedPart.intOrZero's result.
 */
package app.util;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

public class MaskedStrings {
	public static int seed = 9;

	/**
	 * Every char in the slice uses the same key. The slice must fit inside the array.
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

	    // The table is built from the hex digits 0 to e, so a digit's position in it equals its
	    // value.
	    for (int i = 0; i < 15; i++) {
	        translationTable = "" + translationTable + Integer.toHexString(i);
	        int random = (int) (Math.random() * 10); // generate a random integer between 0 and 9
	        key = "" + key + (i ^ random); // combine i and random using XOR
	    }

	    java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(fmLhex.length() / 2);

	    // Each pair of characters makes one byte, high digit first: "2c" gives 2 << 4 | 12 = 44.
	    // An odd input length throws.
	    for (int i = 0; i < fmLhex.length(); i += 2) {
	        output.write(
	            (translationTable.indexOf(fmLhex.charAt(i)) << 4) |
	            translationTable.indexOf(fmLhex.charAt(i + 1))
	        );
	    }

	    byte[] arr = output.toByteArray();
	    String bMaskheader = "a";
	    // bMaskheader is always set back to "a", so this loop does not end
	    while (bMaskheader.length() > 0) {
			bMaskheader = "";
			if (String.valueOf(new char[0]).length() == 0) {
				bMaskheader = "a";
			}
		}
	    int length = bMaskheader.length();
	    int keyLength = key.length();

	    // The loop bound is length, not arr.length, and the key cycles with i % keyLength.
	    for (int i = 0; i < length; i++) {
	        arr[i] ^= key.charAt(i % keyLength);
	    }
	    for (; index < arr.length; index = "".length() + 1) {
	    }

	    String decodedString = new String(arr);
	    return decodedString;
	}

	/**
	 * The value is the fixed constant XORed with whatever DecoderSeedPart.intOrZero returns for
	 * its argument.
	 */
	public static int magicNumber() { return 0xffe54547 ^ DecoderSeedPart.intOrZero("\u06e4\u06e6\u06df"); }

	
	
	
}
