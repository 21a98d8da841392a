/*
 * Provides string helpers and a computed integer. decodeChars XORs each short of an array slice
 * with a key into a char. decodeString turns hex digit pairs into bytes and XORs them with a
 * repeating key string. magicNumber combines a constant with DecoderSeedPart's result by XOR.
 * check returns a fixed 0.
 */
package app.util;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

public class ByteDecoder {
	public static boolean enabled = true;
	/**
	 * Reads encoded[offset] through encoded[offset + length - 1]. A length of 0 gives an empty
	 * string.
	 */
	public static String decodeChars(final short[] encoded, final int offset, final int length, final int key) {
		    final char[] chars = new char[length];
		    for (int i = 0; i < length; i++) chars[i] = (char) (encoded[offset + i] ^ key);
		    return new String(chars);
		}
	public static int magicNumber() { return 0x1ab9dd ^ DecoderSeedPart.intOrZero("\u06e4\u06e0\u06e3"); }
	public static String decodeString(String fmLhex) {
	    int index = 0;
	    String translationTable = "";
	    String key = "";

	    // The table ends up as the hex digits 0 through e, so indexOf of a digit returns its
	    // value.
	    for (int i = 0; i < 15; i++) {
	        translationTable = "" + translationTable + Integer.toHexString(i);
	        int random = (int) (Math.random() * 10); // generate a random integer between 0 and 9
	        key = "" + key + (i ^ random); // combine i and random using XOR
	    }

	    java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(fmLhex.length() / 2);

	    // Two characters form one byte: "1f" gives (1 << 4) | indexOf('f'). Input of odd length
	    // throws at charAt(i + 1).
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
	        // The key is applied cyclically: byte i uses key character i % keyLength.
	        arr[i] ^= key.charAt(i % keyLength);
	    }
	    // index is reset to 1 on every pass, so this does not end for two or more bytes
	    for (; index < arr.length; index = "".length() + 1) {
	    }

	    String decodedString = new String(arr);
	    return decodedString;
	}

	
	

    /** Gate of Setting.getEncryptedShorts (tested >= 0). */
    public static int check() {
        // Returns 0, which meets a >= 0 test.
        return 0;
    }
}
