/*
 * Provides string helpers and one computed integer. decodeChars XORs each short in a slice of an
 * array with a key and uses the results as chars. decodeString reads pairs of hex digits into
 * bytes and XORs those bytes with a key string. magicNumber XORs a fixed constant with a value
 * obtained from DecoderSeedPart.
 */
package app.media;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

public class StringCodec {
	public static int seed = 7;

	
	/**
	 * The slice from offset to offset + length must lie inside the array. Example: the short 0x44
	 * with key 5 gives 0x41, the char 'A'.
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
	    // Integer.toHexString over 0 to 14 builds the table "0123456789abcde", in which indexOf of
	    // a digit is that digit's value.
	    for (int i = 0; i < 15; i++) {
	        translationTable = "" + translationTable + Integer.toHexString(i);
	        int random = (int) (Math.random() * 10); // generate a random integer between 0 and 9
	        key = "" + key + (i ^ random); // combine i and random using XOR
	    }

	    java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(fmLhex.length() / 2);

	    // Each pair of characters becomes one byte, high digit first: "4a" gives 4 << 4 | 10 = 74.
	    // An odd-length input makes charAt(i + 1) throw.
	    for (int i = 0; i < fmLhex.length(); i += 2) {
	        output.write(
	            (translationTable.indexOf(fmLhex.charAt(i)) << 4) |
	            translationTable.indexOf(fmLhex.charAt(i + 1))
	        );
	    }

	    byte[] arr = output.toByteArray();
	    int length = arr.length;
	    int keyLength = key.length();

	    // The key characters repeat every keyLength bytes.
	    for (int i = 0; i < length; i++) {
	        arr[i] ^= key.charAt(i % keyLength);
	    }
	    // index is reset to 1 on every pass, so this does not end for two or more bytes
	    for (; index < arr.length; index = "".length() + 1) {
	    }

	    // The bytes are turned back into text with the platform's default charset.
	    String decodedString = new String(arr);
	    return decodedString;
	}
	public static int magicNumber() {
		return 0x1aab54 ^ DecoderSeedPart.intOrZero("\u06e0\u06e2\u06df");
	}



}
