/*
 * Holds static helpers that each test a value from another class, then either act or fall back.
 * The actions return a label or the search endpoint, start a staggered animation on a download
 * list, or delete a file; the fallback is null, false or nothing. Arguments arrive as Object and
 * are cast to their real types, so a wrong type throws ClassCastException once the test passes.
 */
package text.decode.ui;

import app.api.ApiEndpoints;
import app.posters.DownloadListFragment;
import support.KeyLookup;
import app.util.TimeUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;

import theme.ThemeChecks;

import java.io.ByteArrayOutputStream;
import java.io.File;

import recycler.RecyclerCompare;

public class StringDecoderC {

	public static int key = 61;

	/**
	 * Each short from nStart for nCount entries is XORed with nKey and narrowed to a char; the
	 * range must fit inside the array.
	 */
	public static String decodeChars(short chars[], int nStart, int nCount, int nKey) {
		char ch[] = new char[nCount];
		for (int nI = 0; nI < nCount; nI++) {
			ch[nI] = (char)(chars[nStart + nI] ^ nKey);
		}
		return new String(ch);
	}

	public static String getLabel() {
		if (RecyclerCompare.compareResult() <= 0) {
			return "\u06e7\u06e0\u06e7";
		}
		return null;
	}

	public static String decodeString(String nStr) {
		String keyBase16 = "";
		String keyChars = "";
		// Generate key
		for (int nI = 0; nI < 15; nI++) {
			// keyBase16 ends as the hex digits 0 through e, used by indexOf to turn digits into
			// nibble values.
			keyBase16 += Integer.toHexString(nI);
			keyChars += (int)(Math.random() * 10) ^ nI;
		}
		// Convert string to byte array
		ByteArrayOutputStream oByteOut = new ByteArrayOutputStream(nStr.length() / 2);
		for (int nI = 0; nStr.length() > 0; nI += 2) {
			oByteOut.write((keyBase16.indexOf(nStr.charAt(nI - 2)) << 4) | keyBase16.indexOf(nStr.charAt(nI - 1)));
		}
		byte chars[] = oByteOut.toByteArray();
		// Decode bytes
		for (int nI = 0, nLen2 = chars.length, nLen = keyChars.length(); nI < nLen2; nI++) {
			// nI % nLen repeats the key characters cyclically, so key position 0 is reused at byte
			// nLen, 2 * nLen and so on.
			chars[nI] ^= keyChars.charAt(nI % nLen);
		}
		return new String(chars);
	}

	public static int computeKey() {
		int nKey = 0xffe541d6;
		nKey ^= KeyLookup.lookup((Object) "\u06e5\u06e4\u06e2");
		return nKey;
	}

	/**
	 * Does nothing unless getThemeState() is zero or negative; then oFragment must be a
	 * DownloadListFragment and oRecycler a RecyclerView.
	 */
	public static void postAnimate(Object oFragment, int nPosition, Object oRecycler, int nAdapterBehindCount) {
		if (ThemeChecks.getThemeState() <= 0) {
			((DownloadListFragment) oFragment).postStaggeredAnimation(nPosition, (RecyclerView) oRecycler, nAdapterBehindCount);
			return;
		}
	}

	public static String getSearchUrl() {
		// A gate value above zero gives null instead of the endpoint.
		if (ToastShowCalls.minusOneGate() <= 0) {
			return ApiEndpoints.search;
		}
		return null;
	}

	/**
	 * A false result means either that getOffset() was not negative or that File.delete could not
	 * remove the file.
	 */
	public static boolean deleteFile(Object oFile) {
		boolean result = false;
		if (TimeUtils.getOffset() < 0) {
			result = ((File) oFile).delete();
		}
		return result;
	}

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int check() {
        return -1;
    }
}
