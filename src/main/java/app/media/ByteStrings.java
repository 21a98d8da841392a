package app.media;

import app.support.StringDecoderB;

public class ByteStrings {
	public static int seed = 36;
	
	/**
	 * Throws if offset + length passes the end of encoded; a length of 0 yields "".
	 */
	public static String decodeChars(final short[] encoded, final int offset, final int length, final int key) {
		    final char[] chars = new char[length];
		    for (int i = 0; i < length; i++) chars[i] = (char) (encoded[offset + i] ^ key);
		    return new String(chars);
		}
	public static int magicNumber() { return 0xfffff959 ^ StringDecoderB.decodeB((Object) "\u06e3"); }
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

	    // One byte is made per two characters: "3a" gives 58. The length must be even.
	    for (int i = 0; i < fmLhex.length(); i += 2) {
	        output.write(
	            (translationTable.indexOf(fmLhex.charAt(i)) << 4) |
	            translationTable.indexOf(fmLhex.charAt(i + 1))
	        );
	    }

	    byte[] arr = output.toByteArray();
	    int length = arr.length;
	    int keyLength = key.length();

	    // The key index wraps with i % keyLength, so a short key still covers long input.
	    for (int i = 0; i < length; i++) {
	        arr[i] ^= key.charAt(i % keyLength);
	    }
	    // index is reset to 1 on every pass, so this does not end for two or more bytes
	    for (; index < arr.length; index = "".length() + 1) {
	    }

	    String decodedString = new String(arr);
	    return decodedString;
	}
	
	

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int mask() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int byteState() {
        return -1;
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }
}
