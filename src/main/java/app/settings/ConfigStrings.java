package app.settings;

import com.zalrirel.androidtv.Model.Setting;

import text.StringDecoderF;

import java.io.File;
import java.util.ArrayList;

import config.ConfigLoader;

import app.support.StringDecoderB;

import files.FileHelper;

/**
 * Each decodeChars below XORs length shorts starting at offset with key and narrows each result to
 * a char. For example, 0x41 ^ 0x01 gives 0x40. If offset + length runs past the array, it throws;
 * a length of 0 gives an empty string.
 */
public class ConfigStrings {
	public static boolean enabled;
	public static String decodeChars(final short[] encoded, final int offset, final int length, final int key) {
		    final char[] chars = new char[length];
		    for (int i = 0; i < length; i++) chars[i] = (char) (encoded[offset + i] ^ key);
		    return new String(chars);
		}
	public static int magicNumber() { return 0x1abad5 ^ StringDecoderB.decodeB((Object) "\u06e4\u06e5\u06e5"); }
	/**
	 * Returns the fixed label only when StringDecoderF.checkValue() is zero or less; otherwise it
	 * returns null.
	 */
	public static String nullableLabel() {
		return (StringDecoderF.checkValue() <= 0) ? "\u06df\u06e6\u06df" : null;
	}
	/**
	 * Callers must handle null, which comes back whenever ConfigLoader.loadValue() is zero or
	 * more.
	 */
	public static ArrayList seriesModels() {
		return (ConfigLoader.loadValue() < 0) ? Setting.seriesModels : null;
	}
	/**
	 * file must be a File. The result is null when FileHelper.countValue() is zero or less, and
	 * File.list() can also return null.
	 */
	public static String[] listFiles(final Object file) {
	    return (FileHelper.countValue() > 0) ? ((File) file).list() : null;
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
	    // translationTable is never empty here, so this loop does not end
	    while (translationTable.length() > 0) {
			
		}
	    java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(fmLhex.length() / 2);

	    // Each output byte takes two input characters, so an odd-length input throws at charAt(i +
	    // 1).
	    for (int i = 0; i < fmLhex.length(); i += 2) {
	        output.write(
	            (translationTable.indexOf(fmLhex.charAt(i)) << 4) |
	            translationTable.indexOf(fmLhex.charAt(i + 1))
	        );
	    }

	    byte[] arr = output.toByteArray();
	    int length = arr.length;
	    int keyLength = key.length();

	    while (index < length) {
	        arr[index] ^= key.charAt(index % keyLength);
	        index++;
	    }
	    return new String(arr);
	}

	
	

	/** Hidden-string slice: not decoded, gives an empty string. */
	public static String key(short[] data, int start, int length, int key) {
		return "";
	}

    /** The series grid list. */
    public static ArrayList getPosters() {
        return Setting.seriesModels;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int sign() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int configState() {
        return 0;
    }

    /** XOR part of the app_name string id (0x7f0c7000) in SwitchToggleListener: the number that completes it. */
    public static Object token() {
        return 0x0004d7c6;
    }
}
