/*
 * Static helpers around a slider model and a file. The genre is set on a SliderModel, and a File's
 * path is returned, only when a state value from another class passes a comparison; otherwise
 * nothing is set or null is returned. The class also holds XOR routines for short codes and hex
 * text, plus two fixed gate values.
 */
package app.misc;

import app.crypto3.HexXorCodec;
import app.support.StringDecoderB;
import app.ui8.CollectionUtils;

import com.zalrirel.androidtv.Model.SliderModel;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONObject;

public class SliderModelUtil {
/**
 * XORs the constant with StringDecoderB.codeOf of a fixed string, so the result rests on that
 * method.
 */
public static int keyValue() {
		return 0xffe54582 ^ StringDecoderB.codeOf((Object) "\u06e4\u06e2\u06df");
	}
public static boolean isEnabled = true;
public static String decodeHexXor(String hexString) {
        String hextable = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hextable += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // Fails with an index exception for any non-empty input.
        while (hexString.length() > 0) {
            baos.write((hextable.indexOf(hexString.charAt(-2)) << 4) | hextable.indexOf(hexString.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        // Walks from the last byte down, XORing byte i - 1 with key character (i - 1) mod key
        // length, so the key repeats over longer input.
        for (int i = len, j = key.length(); i > 0; i--) {
            bytes[i - 1] = (byte) (bytes[i - 1] ^ key.charAt((i - 1) % j));
        }
        return new String(bytes);
    }
/**
 * Each short in the slice is XORed with key and truncated to a char; zero length gives the empty
 * string.
 */
public static String decodeChars(short[] encryptedChars, int start, int length, int key) {
                char[] decryptedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    decryptedChars[i] = (char) (encryptedChars[start + i] ^ key);
                }
                return new String(decryptedChars);
            }
/**
 * setGenre runs only when HexXorCodec.codecState() is zero or more; otherwise the model is left
 * unchanged.
 */
public static void applyGenre(Object model, Object genre) {
		if (HexXorCodec.codecState() >= 0) {
			((SliderModel) model).setGenre((JSONObject) genre);
		}
	}
/**
 * Returns File.toString() for a negative collection state, and null otherwise.
 */
public static String filePath(Object file) {
		if (CollectionUtils.collectionState() < 0) {
			return ((File) file).toString();
		}
		return null;
	}

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int flag() {
        return -1;
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int probeValue() {
        return 0;
    }
}
