/*
 * Combines string decoding with thin request helpers: xorDecode and decrypt turn encoded data into
 * text, the latter with an alphabet and a random key per call, while the short-array decrypt
 * overload ignores its input and returns an empty string. Gate accessors return a value or null
 * depending on a check elsewhere. execute, send and start each hand a RequestBody to
 * ApiRequest.setBody, and applyClient casts its arguments before calling setHttpClient.
 */
package app.posters;

import dvb.VersionChecker;

import androidx.recyclerview.widget.DialogDismissCalls;

import app.codec2.ObfuscatedStringsTwo;

import com.github.ybq.android.spinkit.EmptyStringCalls;

import data.DataCheck;

import app.api.ApiEndpoints;

import app.api.ApiRequest;

import app.crypto.BuyHistoryCodec;

import java.io.ByteArrayOutputStream;

import okhttp3.RequestBody;

import numeric.NumericCheck;

import app.support.StringDecoderB;

import player.PlayerFlags;

import hex.HexHelper;

import app.ui9.ConfigHelper;

import random.RandomSource;

import buffer.BufferUtil;

import recycler.RecyclerCompare;

import chars.CharIndexHelper;

public class StringDecryptorB {

    /**
     * Starts true, unlike the flags in the other decryptor classes, and is not read here.
     */
    public static boolean enabled = true;

    /**
     * XORs each short of the slice with the key and returns the characters as a string.
     */
    public static String xorDecode(short[] data, int offset, int count, int key) {
        // The slice must lie within data, or indexing throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        for (int n = 0; n < count; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    public static String decrypt(String encoded) {
        int i = 0;
        String alphaDinamic = EmptyStringCalls.emptyString();
        String clauDinamiques = EmptyStringCalls.emptyString();
        // Key entries for n of 8 or more can be two characters (e.g. digit 2 ^ 8 gives 10), so the
        // key holds 15 or more characters.
        for (int n = 0; n < 15; n++) {
            alphaDinamic = RecyclerCompare.asString(BufferUtil.append(BufferUtil.append(new StringBuffer(),
                    alphaDinamic), HexHelper.toHex(n)));
            clauDinamiques = RecyclerCompare.asString(DialogDismissCalls.appendInt(BufferUtil.append(new StringBuffer(),
                    clauDinamiques), (int) (RandomSource.random() * 10) ^ n));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(ConfigHelper.length(encoded) / 2);

        while (ConfigHelper.length(encoded) > 0) {
            PlayerFlags.write(out,
                    CharIndexHelper.indexOf(alphaDinamic, BuyHistoryCodec.charAt(encoded, -2)) << 4
                    | CharIndexHelper.indexOf(alphaDinamic, BuyHistoryCodec.charAt(encoded, -1)));
        }

        byte[] data = VersionChecker.toByteArray(out);
        int length = data.length;
        int klen = ConfigHelper.length(clauDinamiques);
        // i is still 0 from its declaration, so each byte is XORed exactly once.
        for (; i < length; i++) {
            data[i] ^= BuyHistoryCodec.charAt(clauDinamiques, i % klen);
        }

        return new String(data);
    }

    /**
     * Returns ApiEndpoints.movieByActor only when DataCheck.check() is positive, otherwise null.
     */
    public static String endpoint() { if (DataCheck.check() > 0) return ApiEndpoints.movieByActor; return null; }


    /**
     * The same keyOf input always gives the same result because the XOR constant is fixed.
     */
    public static int keyA() { return 0xffe54182 ^ (StringDecoderB.keyOf("\u06e5\u06e7\u06e1")); }

    /**
     * This does nothing when the flag is negative. Otherwise client must be an ApiRequest and obf
     * a RequestBody, or the cast throws ClassCastException.
     */
    public static void applyClient(Object client, Object obf) { if (ObfuscatedStringsTwo.flag() >= 0) ((ApiRequest) client).setHttpClient((RequestBody) obf); }

    /**
     * Returns the fixed string when NumericCheck.value() is zero or less, otherwise null.
     */
    public static String keyB() { if (NumericCheck.value() <= 0) return "\u06e2\u06e3\u06e7"; return null; }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decrypt(short[] data, int offset, int count, int key) {
        // All four arguments are ignored.
        return "";
    }

    /** Outlined request.setBody(body). */
    public static void execute(ApiRequest request, okhttp3.RequestBody body) {
        // This has the same effect as send and start, so any of the three can be called.
        request.setBody(body);
    }

    /** Outlined request.setBody(body). */
    public static void send(ApiRequest request, okhttp3.RequestBody body) {
        request.setBody(body);
    }

    /** Outlined request.setBody(body). */
    public static void start(ApiRequest request, okhttp3.RequestBody body) {
        request.setBody(body);
    }
}
