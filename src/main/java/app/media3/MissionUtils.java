/*
 * Static helpers: XOR decoding of shorts and hex text, gated lookups that return fixed strings or
 * a mission's poster depending on flag methods, a code combined by XOR, and a multipart form
 * helper.
 */
package app.media3;

import okhttp3.MultipartBody;
import app.checks.PosterChecks;
import app.misc.NavigationHelper;
import spinners.RequestHelper;
import app.support.StringDecoderB;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.google.android.exoplayer2.ui.GenreFocusTopRowCalls;

public class MissionUtils {
	public static int seed = 8;

	/**
	 * Each output char is data[start + i] XOR s, for example 0x44 with s = 5 gives 'A'.
	 */
	public static String decodeShorts(short[] data, int start, int length, int s) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++)
			chars[i] = (char) (data[start + i] ^ s);
		return new String(chars);
	}

	public static String getDefaultName() {
		// Gives the fixed string only while the gate value is above 0; otherwise null.
		return GenreFocusTopRowCalls.oneGate() > 0
				? "\u06e6\u06e1\u06e8"
				: null;
	}

	public static String decodeText(String encodedText) {
		String saltHex = "";
		String key = "";
		for (int i = 0; i < 15; i++) {
			saltHex += Integer.toHexString(i);
			key += ((i ^ (int) (Math.random() * 10)));
		}

		// Never ends: saltHex is not empty here.
		while (saltHex.length() > 0) {
		}

		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(
				encodedText.length() / 2);
		// Two characters make one byte, high digit first, so "1a" gives 26.
		for (int i = 0; i < encodedText.length(); i += 2) {
			int high = saltHex.indexOf(encodedText.charAt(i));
			int low = saltHex.indexOf(encodedText.charAt(i + 1));
			buffer.write((high << 4) | low);
		}

		byte[] bytes = buffer.toByteArray();
		int keyLength = key.length();
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= key.charAt(i % keyLength);
		}
		return new String(bytes);
	}

	public static String getRequestTag() {
		return RequestHelper.requestFlag() >= 0 ? "\u06e4\u06e5\u06e6" : null;
	}

	public static String posterOf(Object missionItem) {
		// The argument must be a DownloadMission, or the cast throws ClassCastException; null is
		// returned while the gate is 0 or below.
		return NavigationHelper.navFlag() > 0
				? ((DownloadMission) missionItem).getPoster()
				: null;
	}

	public static String getPosterTag() {
		return PosterChecks.posterFlag() >= 0 ? "\u06e3\u06e0\u06df" : null;
	}

	public static int computeCode() {
		// The result is the fixed constant XOR the int that StringDecoderB.decode returns for the
		// key.
		return 0x1aa73c ^ StringDecoderB.decode((Object) "\u06df\u06e3\u06e2");
	}

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x0000F1D9;
    }

    /**
     * Adds a text field and returns the same builder, so calls can be chained.
     */
    public static MultipartBody.Builder put(MultipartBody.Builder builder, String name, String value) {
        return builder.addFormDataPart(name, value);
    }
}
