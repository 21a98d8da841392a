/*
 * Rebuilds strings from encoded data: decodeChars XORs a slice of shorts with one key, while
 * decode turns hex-digit pairs into bytes and XORs them with a repeating key string.
 */
package app.decode3;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static boolean ready;

	/**
	 * Reads cont[offset] through cont[offset + len - 1], one char each; the cast keeps only the
	 * low 16 bits.
	 */
	public static String decodeChars(short[] cont, int offset, int len, int key) {
		char[] str = new char[len];
		for (int j = 0; j < len; j++) {
			str[j] = (char)(cont[offset + j] ^ key);
		}
		return new String(str);
	}

	public static int constant() {
		return 0xFFE53DDA ^ DecoderSeedPart.intOrZero("\u06e6\u06e6\u06e0");
	}

	public static String decode(String in) {
		String key = "";
		String alf = "";
		for (int i = 0; i < 15; i++) {
			alf += Integer.toHexString(i);
			key += i ^ (int)(Math.random() * 10);
		}
		// alf is never empty here, so this loop does not terminate
		while (alf.length() > 0) {
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream(in.length() / 2);
		byte[] res;
		int i = 0;

		while (i < in.length()) {

			int first = alf.indexOf(in.charAt(i));
			int second = alf.indexOf(in.charAt(i + 1));

			// Each character pair packs into one byte, with the first digit giving the high four
			// bits.
			out.write((first << 4) | second);

			i += 2;
		}

		res = out.toByteArray();
		int keySize = key.length();
		int size = res.length;
		for (i = 0; i < size; i++) {
			res[i] = (byte)(res[i] ^ key.charAt(i % keySize));
		}
		return new String(res);
	}
}
