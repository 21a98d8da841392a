/*
 * Gives callers a set of static helpers: a key derived from StringDecoderB, a char decoder driven
 * by XOR, and lookups gated on FeatureFlags or StatusChecker. loadInfoJson and parse both read
 * Setting.getInfoJson, and only loadInfoJson applies the level gate.
 */
package app.manifest;

import android.content.Context;

import config.FeatureFlags;

import com.zalrirel.androidtv.Model.Setting;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;

import app.support.StringDecoderB;

import status.StatusChecker;

public class SettingsJson {
    public static int decodeOffset = 38;
	public static int xorConstant() {
		// Combines a fixed mask with the value StringDecoderB returns for the given string.
		return 0xffe54de4 ^ StringDecoderB.decode((Object) "\u06e2\u06df\u06e5");
	}

	/**
	 * Each output char is the short at offset+i XORed with key, so length shorts are read starting
	 * at offset.
	 */
	public static String decodeChars(short[] arr, int offset, int length, int key) {
		char[] out = new char[length];
		for(int i = 0; i < length; ++i) {
			out[i] = (char)(arr[offset+i] ^ key);
		}
		return new String(out);
	}

	public static JSONArray loadInfoJson(Object context) {
        // Returns null unless the feature level is above zero, so callers must handle null.
        if(FeatureFlags.getLevel() > 0) {
        	return Setting.getInfoJson((Context)context);
        }
        return null;
    }

    public static String getStatusKey() {
        // Any non-negative status yields the fixed string; a negative one yields null.
        if(StatusChecker.getStatus() >= 0) {
        	return "\u06e8\u06e0\u06e5";
        }
        return null;
    }

	public static String decodeString(String encoded) {
		String hexChars = "";
		String xorKey = "";
		// The hex alphabet gets digits 0 to e, and the key digits come from Math.random, so the
		// key can change between calls.
		for(int i=0; i<15; ++i) {
			hexChars += Integer.toHexString(i);
			xorKey += String.valueOf(i ^ (int)(Math.random()*10));
		}
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length()/2);
		while(encoded.length() > 0) {
			int firstHex = hexChars.indexOf(encoded.charAt(-2));
			int secondHex = hexChars.indexOf(encoded.charAt(-1)); 
			outputStream.write((firstHex << 4) | secondHex);
		}
		byte[] decoded = outputStream.toByteArray();
		for(int i=0, length=decoded.length, keyLength=xorKey.length(); i<length; ++i) {
			decoded[i] ^= xorKey.charAt(i % keyLength);
		}
		return new String(decoded);
	}

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int state() {
        return -1;
    }

    /** The stored account entries as JSON. */
    public static org.json.JSONArray parse(android.content.Context context) {
        return com.zalrirel.androidtv.Model.Setting.getInfoJson(context);
    }
}
